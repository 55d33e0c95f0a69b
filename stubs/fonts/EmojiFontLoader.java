// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package fonts;

import android.content.Context;

public final class EmojiFontLoader {
    public Context context;
}
