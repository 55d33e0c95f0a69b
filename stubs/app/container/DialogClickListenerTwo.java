// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.container;

import app.extractor.Extractor;
import app.media.SimpleClickListener;

public final class DialogClickListenerTwo implements Extractor {
    public DialogClickListenerTwo(int flags, SimpleClickListener listener) {
    }
}
