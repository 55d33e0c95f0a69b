// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.mode;

public enum Mode {
    STANDALONE
}
