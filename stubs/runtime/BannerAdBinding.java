// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package runtime;

public final class BannerAdBinding {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object scheduler;
    public Object uploader;
    public Object binding;
}
