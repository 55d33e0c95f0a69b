// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package navigator;

import android.content.Context;
import androidx.fragment.app.FragmentManager;

public final class ContainerNavigator {
    public ContainerNavigator(Context context, FragmentManager manager, int containerId) {
    }
}
