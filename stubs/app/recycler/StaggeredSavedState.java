// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.recycler;

import java.util.List;

public final class StaggeredSavedState {
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
    public List<FullSpanItem> fullSpanItems;
}
