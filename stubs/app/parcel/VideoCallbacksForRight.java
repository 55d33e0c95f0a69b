// Compile-only stand-in for a library internal used only by the multi-role classes JsonSink and DispatchTask.
package app.parcel;

public final class VideoCallbacksForRight {
    public String sampleMimeType;
}
