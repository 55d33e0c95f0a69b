// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.media;

public final class TimedValue {
    public long timeUs;
}
