// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package widget;

public interface PostableView {
    boolean post(Runnable action);
}
