// Stand-in for media3's ExoPlayer (androidx.media3:media3-exoplayer, not served by Maven Central).
// The built player renders nothing: see SilentPlayer.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;

public interface ExoPlayer extends Player {

    final class Builder {
        private final Context context;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            if (buildCalled) {
                throw new IllegalStateException("build() may be called only once");
            }
            buildCalled = true;
            return new SilentPlayer(context.getMainLooper());
        }
    }
}
