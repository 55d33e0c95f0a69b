// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.stream;

public interface JsonTarget {
    void release(Resource ref);

    void fail(Throwable error);

    void writeBoolean(boolean value);

    void writeInt(int value);
}
