/*
 * Keeps references to one screen's views: a RecyclerView, a TextView stored as applyButton, two
 * IncludeBinding ad layouts and the int variant. The constructor stores exactly what it is passed
 * and looks nothing up, so callers must pass the views in parameter order; getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.IncludeBinding;
import viewbinding.BindingRoot;

public final class ScreenBinding implements BindingRoot {
    // Records which layout this binding was built for.
    public final int variant;

    public final ConstraintLayout root;

    public final IncludeBinding secondaryAdLayout;

    public final TextView applyButton;

    public final RecyclerView recyclerView;

    public final IncludeBinding primaryAdLayout;

    /**
     * Parameter order differs from field order, and variant comes last.
     */
    public ScreenBinding(ConstraintLayout root, IncludeBinding secondaryAdLayout, TextView applyButton,
            RecyclerView recyclerView, IncludeBinding primaryAdLayout, int variant) {
        this.variant = variant;
        this.root = root;
        this.secondaryAdLayout = secondaryAdLayout;
        this.applyButton = applyButton;
        this.recyclerView = recyclerView;
        this.primaryAdLayout = primaryAdLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
