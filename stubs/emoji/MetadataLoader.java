// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package emoji;

public interface MetadataLoader {
    void load(ForwardingLoadCallback callback);
}
