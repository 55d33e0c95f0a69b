// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package T6;

public final class j_2 {
}
