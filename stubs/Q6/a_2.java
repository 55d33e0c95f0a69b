// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package Q6;

public final class a_2 {
    public java.util.List<Object> a;

    public static void a(a_2 builder, String elementName, Object descriptor) {
        throw new UnsupportedOperationException();
    }
}
