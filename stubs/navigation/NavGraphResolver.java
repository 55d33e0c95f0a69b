// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package navigation;

import android.content.Context;

public final class NavGraphResolver {
    public NavGraphResolver(Context context, NavController.NavigatorRegistry registry) {
    }

    public Object resolve(int graphId) {
        throw new UnsupportedOperationException();
    }
}
