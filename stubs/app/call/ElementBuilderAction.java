// Compile-only stand-in for a library internal used only by the multi-role class DeferredInitializer.
package app.call;

import serializers.BaseClassSerializer;

public final class ElementBuilderAction {
    public ElementBuilderAction(BaseClassSerializer serializer, int kind) {
    }
}
