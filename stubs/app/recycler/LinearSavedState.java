// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.recycler;

public final class LinearSavedState {
    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorLayoutFromEnd;
}
