// Compile-only stand-in for a library internal used only by the multi-role class SplashAdsHandler.
package n2;

public final class ChannelHolder {
    public Object channel;
}
