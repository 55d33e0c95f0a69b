// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package com.google.firebase.inappmessaging.internal.injection.modules;

import app.transport.TransportImpl;

public final class TransportClientModule {
    public static void a(TransportImpl transport, byte[] bytes) {
        throw new UnsupportedOperationException();
    }
}
