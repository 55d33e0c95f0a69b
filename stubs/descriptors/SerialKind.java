// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package descriptors;

public final class SerialKind {
    public static final SerialKind CONTEXTUAL = new SerialKind();
}
