/*
 * Holds a row's root layout and label, built through one of two constructors, and exposes the root
 * through BindingRoot; variant is 1 after the root-and-label constructor and 0 after the four-view
 * one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.BindingRoot;

public final class CompactRowBinding implements BindingRoot {
    // Records which constructor built this binding.
    public final int variant;

    public final ConstraintLayout root;

    public final TextView label;

    public CompactRowBinding(ConstraintLayout root, TextView label) {
        this.variant = 1;
        this.root = root;
        this.label = label;
    }

    public CompactRowBinding(ConstraintLayout root, ImageFilterView rightImage,
            ImageView leftImage, TextView label) {
        this.variant = 0;
        this.root = root;
        this.label = label;
    }

    @Override
    public View getRoot() {
        // Both branches return root, so the view handed back does not depend on variant.
        switch (this.variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
