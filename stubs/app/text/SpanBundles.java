// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.text;

import android.os.Bundle;
import android.text.Spanned;

public final class SpanBundles {
    public static final String START = "0";
    public static final String END = "1";
    public static final String FLAGS = "2";
    public static final String TYPE = "3";
    public static final String BUNDLE = "4";

    public static Bundle wrapSpan(Spanned spanned, Object span, int type, Bundle data) {
        throw new UnsupportedOperationException();
    }
}
