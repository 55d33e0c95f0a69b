// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package fontconfig;

public final class FontProviderConfig {
    public Object metadataLoader;
}
