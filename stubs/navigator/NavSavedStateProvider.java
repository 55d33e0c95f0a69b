// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package navigator;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

public final class NavSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public NavSavedStateProvider(Object owner, int kind) {
    }

    @Override
    public Bundle saveState() {
        throw new UnsupportedOperationException();
    }
}
