// Compile-only stand-in for a library internal used only by the multi-role class AvcTagReader.
package app.nal;

public final class NalConstants {
    public static final int INITIAL_CAPACITY = 4;
}
