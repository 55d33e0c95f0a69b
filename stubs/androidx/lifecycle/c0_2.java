// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package androidx.lifecycle;

public abstract class c0_2 {
}
