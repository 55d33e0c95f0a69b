// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.entry;

public final class IndexedText {
    public IndexedText(int number, String text) {
    }
}
