// Compile-only stand-in for a library internal used only by the multi-role class SideSheetDragCallback.
package app.ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Declares only abstract methods, so any use needs a subclass supplying every one.
 */
public abstract class SheetDelegate {
    public abstract boolean H(View view, float f);

    public abstract void J(ViewGroup.MarginLayoutParams params, int i, int margin);

    public abstract int f(ViewGroup.MarginLayoutParams params);

    public abstract float g(int i);

    public abstract int k();

    public abstract int m();

    public abstract int n();

    public abstract int o();

    public abstract int p(View view);

    public abstract int q(CoordinatorLayout parent);

    public abstract int r();

    public abstract boolean s(float f);

    public abstract boolean u(View view);

    public abstract boolean v(float velocityX, float velocityY);
}
