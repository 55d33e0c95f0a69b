// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package inject;

public final class IncludeBinding {
}
