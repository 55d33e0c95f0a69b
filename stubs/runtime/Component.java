// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package runtime;

public final class Component {
}
