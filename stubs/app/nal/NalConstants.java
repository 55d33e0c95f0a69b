// Compile-only stand-in for a library internal used only by the multi-role class AvcTagReader.
package app.nal;

public final class NalConstants {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
}
