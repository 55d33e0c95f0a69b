// Compile-only stand-in for a library internal used only by the multi-role classes TaskRunnable, SideSheetDragCallback and SideSheetSavedState.
package app.ui.sidesheet;

import android.view.View;
import java.lang.ref.WeakReference;

public final class SideSheetBehavior {
    public int h;
    public float k_3;
    public int l_2;
    public int m;
    public int n;
    public int o;
    public WeakReference<View> p;

    public void t(View view, boolean released, int state) {
        throw new UnsupportedOperationException();
    }
}
