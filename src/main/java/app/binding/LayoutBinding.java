/*
 * Holds a screen's continue button, terms text and two include bindings, plus a variant number set
 * by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.IncludeBinding;
import viewbinding.BindingRoot;

public final class LayoutBinding implements BindingRoot {
    // Records which layout this binding was built for.
    public final int variant;

    public final ConstraintLayout root;

    public final IncludeBinding firstInclude;

    public final TextView continueButton;

    public final TextView termsText;

    public final IncludeBinding secondInclude;

    /**
     * variant is the last parameter though declared first; the constructor stores each argument
     * unchanged.
     */
    public LayoutBinding(ConstraintLayout root, IncludeBinding firstInclude, TextView continueButton,
            TextView termsText, IncludeBinding secondInclude, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstInclude = firstInclude;
        this.continueButton = continueButton;
        this.termsText = termsText;
        this.secondInclude = secondInclude;
    }

    /**
     * Returns root; the two IncludeBinding fields are read separately.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
