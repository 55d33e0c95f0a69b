// Compile-only stand-in for a library internal used only by the multi-role class AvcTagReader.
package app.format;

public final class MimeTypes {
    public static String m(String mimeType) {
        return mimeType;
    }
}
