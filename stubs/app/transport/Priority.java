// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.transport;

public enum Priority {
    DEFAULT
}
