// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package network;

import app.dispatch.MultiTypeAdapter;
import loader.Loader;

public final class CacheBackedLoader implements Loader {
    public CacheBackedLoader(MultiTypeAdapter adapter) {
    }
}
