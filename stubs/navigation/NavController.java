// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;

public final class NavController {
    public final Context context;
    public final NavigatorRegistry navigatorRegistry = new NavigatorRegistry();
    public LifecycleOwner lifecycleOwner;
    public LifecycleObserver lifecycleObserver;
    public Object viewModelStore;
    public final List<Object> backStack = new ArrayList<>();
    public Bundle navigatorState;
    public Parcelable[] backStackParcels;
    public final Map<String, Object> backStackMap = new HashMap<>();
    public final Map<Integer, String> backStackIdMap = new HashMap<>();
    public boolean deepLinkHandled;
    public Lazy<Object> graphResolver;

    public NavController(Context context) {
        this.context = context;
    }

    /**
     * Throws UnsupportedOperationException in this stub, unlike AndroidX Navigation's
     * NavController, whose setGraph installs the graph and navigates to its start destination.
     */
    public void setGraph(Object graph, Bundle startDestinationArgs) {
        throw new UnsupportedOperationException();
    }

    public static final class NavigatorRegistry {
        public void addNavigator(Object navigator) {
            throw new UnsupportedOperationException();
        }
    }
}
