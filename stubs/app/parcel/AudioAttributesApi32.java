// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package app.parcel;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    public static void apply(AudioAttributes.Builder builder, int spatializationBehavior) {
        throw new UnsupportedOperationException();
    }
}
