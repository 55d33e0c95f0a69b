// Stand-in for media3's Player (androidx.media3:media3-common, not served by Maven Central):
// only the members the app uses.
package androidx.media3.common;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void addListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    long getCurrentPosition();

    int getCurrentMediaItemIndex();

    void seekTo(int mediaItemIndex, long positionMs);

    void setVolume(float volume);

    void release();

    interface Listener {
        /** Called when the playback state changes. */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
