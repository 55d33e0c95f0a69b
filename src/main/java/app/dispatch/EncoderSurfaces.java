/*
 * Static helpers around MediaCodec: one creates a persistent input surface, and the other attaches
 * a given surface to a codec as its input.
 */
package app.dispatch;

import android.media.MediaCodec;
import android.view.Surface;

import androidx.annotation.NonNull;

public abstract class EncoderSurfaces {
    @NonNull
    public static Surface createInputSurface() {
        return MediaCodec.createPersistentInputSurface();
    }

    public static void setInputSurface(@NonNull MediaCodec mediaCodec, @NonNull Surface surface) {
        mediaCodec.setInputSurface(surface);
    }
}
