// Compile-only stand-in for a library internal used only by the multi-role class SplashAdsHandler.
package I1;

public final class LifecycleTarget {
}
