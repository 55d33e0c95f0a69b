// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.recycler;

public final class FullSpanItem {
    public int position;
    public int gapDir;
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;
}
