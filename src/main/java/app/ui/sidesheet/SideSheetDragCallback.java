/*
 * Supplies side-dependent geometry for a side sheet, mirroring each calculation for the two
 * anchoring sides. Each method reads layout fields of the shared SideSheetBehavior and returns
 * edge positions, margins, a drag fraction, or yes/no decisions about direction and velocity.
 */
package app.ui.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends SheetDelegate {
    // 0: sheet anchored to the left edge, otherwise to the right edge
    public final int side;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        this.side = i;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final boolean H(View view, float f) {
        switch (side) {
            case 0:
                // Worked example: left 100 with behavior.k_3 0.1 and f -1000 gives |100 - 100| =
                // 0, so false; any sum more than half a pixel from zero gives true.
                return Math.abs(((float) view.getLeft()) + (this.behavior.k_3 * f)) > 0.5f;
            default:
                return Math.abs(((float) view.getRight()) + (f * this.behavior.k_3)) > 0.5f;
        }
    }

    @Override
    public final void J(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int leftMargin) {
        switch (side) {
            case 0:
                // Margins change only while i is at most behavior.m; larger values leave the
                // params untouched.
                if (i <= this.behavior.m) {
                    marginLayoutParams.leftMargin = leftMargin;
                    return;
                }
                return;
            default:
                int edge = this.behavior.m;
                if (i <= edge) {
                    // The right margin is the gap to behavior.m, e.g. m 1080 and i 800 give
                    // rightMargin 280.
                    marginLayoutParams.rightMargin = edge - i;
                    return;
                }
                return;
        }
    }

    @Override
    public final int f(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float g(int i) {
        switch (side) {
            case 0:
                float m = m();
                // Fraction of the way from m() to k(): with behavior.l_2 300 and o and n both 0,
                // m() is -300 and k() is 0, so i -150 gives 0.5.
                return (((float) i) - m) / (((float) k()) - m);
            default:
                float f = (float) this.behavior.m;
                // Mirrored: with behavior.m 1080, l_2 300 and o 0, k() is 780, so i 930 gives 150
                // / 300 = 0.5.
                return (f - ((float) i)) / (f - ((float) k()));
        }
    }

    @Override
    public final int k() {
        switch (side) {
            case 0:
                // Clamped at zero on both sides so the returned position never goes negative.
                return Math.max(0, this.behavior.n + this.behavior.o);
            default:
                return Math.max(0, (this.behavior.m - this.behavior.l_2) - this.behavior.o);
        }
    }

    @Override
    public final int m() {
        switch (side) {
            case 0:
                return (-this.behavior.l_2) - this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int n() {
        switch (side) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int o() {
        switch (side) {
            case 0:
                return -this.behavior.l_2;
            default:
                return k();
        }
    }

    @Override
    public final int p(View view) {
        switch (side) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override
    public final int q(CoordinatorLayout coordinatorLayout) {
        switch (side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int r() {
        switch (side) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean s(float f) {
        switch (side) {
            case 0:
                // Only the sign matters, positive for one side and negative for the other; zero
                // gives false on both.
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean u(View view) {
        switch (side) {
            case 0:
                // Integer midpoint of the span: with k() 0 and m() -300 the threshold is 150, so a
                // right edge at 100 returns true.
                return view.getRight() < (k() - m()) / 2;
            default:
                // Midpoint between k() and behavior.m, e.g. (780 + 1080) / 2 = 930; a left edge at
                // 1000 returns true.
                return view.getLeft() > (k() + this.behavior.m) / 2;
        }
    }

    @Override
    public final boolean v(float velocityX, float velocityY) {
        switch (side) {
            case 0: {
                // Both sides apply the same rule: false unless horizontal speed strictly exceeds
                // vertical speed and its magnitude is above 500, so a tie or a slow fling returns
                // false.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                float abs = Math.abs(velocityX);
                this.behavior.getClass();
                if (abs > 500) {
                    return true;
                }
                return false;
            }
            default: {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                float abs = Math.abs(velocityX);
                this.behavior.getClass();
                if (abs > 500) {
                    return true;
                }
                return false;
            }
        }
    }
}
