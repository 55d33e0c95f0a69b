// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package loader;

public final class SpecLoader implements Loader {
    public SpecLoader(LoaderSpec spec, int kind) {
    }
}
