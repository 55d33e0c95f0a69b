// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.parcel;

public final class Tracks {
}
