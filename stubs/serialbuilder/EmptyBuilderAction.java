// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package serialbuilder;

public final class EmptyBuilderAction {
    public static final EmptyBuilderAction INSTANCE = new EmptyBuilderAction();
}
