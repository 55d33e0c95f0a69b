// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package com.google.android.gms.internal.play_billing;

public final class zze {
    public static void zzl(String tag, String message) {
    }
}
