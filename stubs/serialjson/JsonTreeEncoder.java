// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package serialjson;

public final class JsonTreeEncoder {
    public final java.util.List<Object> tagStack = new java.util.ArrayList<>();

    public void putElement(JsonElement element, String key) {
        throw new UnsupportedOperationException();
    }
}
