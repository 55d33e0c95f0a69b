// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package serializers;

public final class BaseClassSerializer {
    public Object context;
}
