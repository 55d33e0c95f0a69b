// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.recycle;

import android.os.Handler;
import android.os.Message;

public final class MainCallback implements Handler.Callback {
    public MainCallback(int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
