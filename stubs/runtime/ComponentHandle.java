// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package runtime;

import inject.IncludeBinding;

public final class ComponentHandle {
    public ComponentHandle(Component component, IncludeBinding binding) {
    }
}
