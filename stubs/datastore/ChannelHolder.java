// Compile-only stand-in for a library internal used only by the multi-role class SplashAdsHandler.
package datastore;

public final class ChannelHolder {
    public Object channel;
}
