// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package androidx.lifecycle;

import viewmodel.CreationExtras;

public interface e0_2 {
    c0_2 k(Class<?> modelClass, CreationExtras extras);

    c0_2 f(Class<?> modelClass);

    c0_2 g(kotlin.reflect.KClass<?> modelClass, CreationExtras extras);
}
