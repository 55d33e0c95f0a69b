// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package viewmodel;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreUtils {
    public static Object navViewModel(ViewModelStore store) {
        throw new UnsupportedOperationException();
    }
}
