// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package Q6;

public interface g_2 {
    String i();
}
