// Compile-only stand-in for a library internal used only by the multi-role classes SplashAdsHandler and FragmentActionHandler.
package navigator;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FragmentNavigator {
    public final java.util.List<Pair<String, Boolean>> pendingOps = new java.util.ArrayList<>();
    public Function1<NavBackStackEntry, LifecycleEventObserver> fragmentViewObserver;
}
