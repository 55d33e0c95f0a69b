// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.json;

public final class JsonEscapes {
    public static final byte[] escapeMarkers = new byte[93];
    public static final String[] escapeStrings = new String[93];
}
