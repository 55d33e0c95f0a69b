// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public final class ConfigGetParameterHandler {
    public static void a(BiConsumer listener, String key, ConfigContainer container) {
        throw new UnsupportedOperationException();
    }
}
