// Part of the media3 ExoPlayer stand-in (media3 is not served by Maven Central): a player that
// decodes nothing. Once prepared with a media item it becomes ready; while ready and asked to play,
// its position advances with the clock, and it ends when the position reaches the length given by
// -Dmedia.stub.seconds (30 by default). State changes reach the listeners through the main looper.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.MediaItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class SilentPlayer implements ExoPlayer {
    private final Handler handler;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final long lengthMs = Long.getLong("media.stub.seconds", 30) * 1000;
    private final Runnable end = () -> changeState(STATE_ENDED);
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int mediaItemIndex;
    private long positionMs;
    private long playingSinceMs = -1;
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
        seekTo(0, 0);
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
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
    }

    @Override
    public long getCurrentPosition() {
        return playingSinceMs < 0 ? positionMs : Math.min(lengthMs, positionMs + SystemClock.uptimeMillis() - playingSinceMs);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return mediaItemIndex;
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
        scheduleEnd();
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void release() {
        positionMs = getCurrentPosition();
        released = true;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        playingSinceMs = -1;
    }

    private void changeState(int state) {
        if (released || playbackState == state) {
            return;
        }
        positionMs = getCurrentPosition();
        playbackState = state;
        scheduleEnd();
        notifyListeners();
    }

    /** While ready and asked to play, the clock runs and the end is due when the length is reached. */
    private void scheduleEnd() {
        handler.removeCallbacks(end);
        boolean playing = !released && playbackState == STATE_READY && playWhenReady;
        playingSinceMs = playing ? SystemClock.uptimeMillis() : -1;
        if (playing) {
            handler.postDelayed(end, Math.max(0, lengthMs - positionMs));
        }
    }

    private void notifyListeners() {
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
