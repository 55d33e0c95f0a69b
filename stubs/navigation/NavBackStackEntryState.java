// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package navigation;

public final class NavBackStackEntryState {
}
