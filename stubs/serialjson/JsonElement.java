// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package serialjson;

public final class JsonElement {
}
