// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package navigator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

public final class EntryLifecycleObserver implements LifecycleEventObserver {
    public EntryLifecycleObserver(int kind, FragmentNavigator navigator, NavBackStackEntry entry) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        throw new UnsupportedOperationException();
    }
}
