// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package app.dispatch;

import android.media.MediaCodec;
import java.util.concurrent.Executor;

public final class MediaCodecEncoder {
    public int state;
    public String tag;
    public Object input;
    public boolean forceStop;
    public MediaCodec codec;
    public boolean flushed;
    public Object timeProvider;
    public Executor executor;

    public void releaseNow() {
        throw new UnsupportedOperationException();
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }

    public void setState(int state) {
        this.state = state;
    }

    public void pause() {
        throw new UnsupportedOperationException();
    }
}
