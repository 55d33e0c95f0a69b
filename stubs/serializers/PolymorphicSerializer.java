// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package serializers;

import kotlin.reflect.KClass;

public final class PolymorphicSerializer {
    public KClass<?> baseClass;
}
