// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package menu;

public final class MenuModel {
}
