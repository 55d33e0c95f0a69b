// Compile-only stand-in for a library internal used only by the multi-role class SplashAdsHandler.
package app.call;

public interface FragmentHost {
}
