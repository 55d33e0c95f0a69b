// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package reflection;

import kotlin.reflect.KType;

public abstract class TypeReference implements KType {
    public String asString(boolean convertPrimitiveToWrapper) {
        throw new UnsupportedOperationException();
    }
}
