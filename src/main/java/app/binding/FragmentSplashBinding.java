/*
 * Holds the splash screen's views for callers; the constructor takes six views and fills seven
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.IncludeBinding;
import viewbinding.BindingRoot;

public final class FragmentSplashBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final IncludeBinding topInclude;

    public final ConstraintLayout continueLayout;

    public final TextView continueBut;

    /**
     * Not a separate view: the constructor stores continueBut here too, so a listener or text set
     * through either field lands on the same TextView.
     */
    public final TextView actionButton;

    public final ProgressBar progressBar;

    public final IncludeBinding bottomInclude;

    /**
     * Has no actionButton parameter; that field is filled from continueBut.
     */
    public FragmentSplashBinding(ConstraintLayout root, IncludeBinding topInclude,
            ConstraintLayout continueLayout, TextView continueBut, ProgressBar progressBar,
            IncludeBinding bottomInclude) {
        this.root = root;
        this.topInclude = topInclude;
        this.continueLayout = continueLayout;
        this.continueBut = continueBut;
        this.actionButton = continueBut;
        this.progressBar = progressBar;
        this.bottomInclude = bottomInclude;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
