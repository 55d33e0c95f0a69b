// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package menu;

public interface VideoCallbacksForRight {
    boolean isSupported(MenuModel menu);

    void onSelectionChanged(MenuModel menu, boolean flag);
}
