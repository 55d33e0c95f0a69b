// Part of the media3 ExoPlayer stand-in (media3 is not served by Maven Central): a player that
// plays nothing. Once prepared with a media item it becomes ready, and as soon as it is ready and
// asked to play it ends. State changes reach the listeners through the main looper.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class SilentPlayer implements ExoPlayer {
    private final Handler handler;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int mediaItemIndex;
    private long positionMs;
    private boolean released;
    private float volume = 1f;

    SilentPlayer(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        mediaItemIndex = 0;
        positionMs = 0;
    }

    @Override
    public void prepare() {
        if (released || playbackState != STATE_IDLE) {
            return;
        }
        int target = mediaItem == null ? STATE_ENDED : STATE_READY;
        handler.post(() -> changeState(target));
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!released) {
            endIfPlaying();
        }
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return mediaItemIndex;
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void release() {
        released = true;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void changeState(int state) {
        if (released || playbackState == state) {
            return;
        }
        playbackState = state;
        notifyListeners();
        endIfPlaying();
    }

    private void endIfPlaying() {
        if (playbackState == STATE_READY && playWhenReady) {
            handler.post(() -> changeState(STATE_ENDED));
        }
    }

    private void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
