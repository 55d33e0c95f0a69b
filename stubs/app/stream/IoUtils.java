// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.stream;

import java.io.Closeable;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
