/*
 * Holds the intro screen's views plus a kind number. The constructor fills four alias fields from
 * arguments it already stores, so each alias names the same object as its source field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import common.IncludeBinding;
import viewbinding.BindingRoot;

/**
 * The intro pager screen. The page-change listener reads the same views as titleView,
 * descriptionView, skipView and indicatorView.
 */
public final class IntroScreenBinding implements BindingRoot {
    /**
     * Declared first but passed last to the constructor; nothing in this class reads it.
     */
    public final int kind;

    public final ConstraintLayout root;

    public final IncludeBinding firstInclude;

    public final TextView nextButton;

    public final DotsIndicator dots;

    public final TextView skipButton;

    public final TextView subtitle;

    public final TextView title;

    public final IncludeBinding secondInclude;

    public final ViewPager2 pager;

    /**
     * titleView is title, descriptionView is subtitle, skipView is skipButton and indicatorView is
     * dots, so a change made through one shows through its twin.
     */
    public final TextView titleView;

    public final TextView descriptionView;

    public final TextView skipView;

    public final DotsIndicator indicatorView;

    public IntroScreenBinding(ConstraintLayout root, IncludeBinding firstInclude, TextView nextButton,
            DotsIndicator dots, TextView skipButton, TextView subtitle, TextView title,
            IncludeBinding secondInclude, ViewPager2 pager, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstInclude = firstInclude;
        this.nextButton = nextButton;
        this.dots = dots;
        this.skipButton = skipButton;
        this.subtitle = subtitle;
        this.title = title;
        this.secondInclude = secondInclude;
        this.pager = pager;
        // The aliases are set from the parameters and pair across names: descriptionView gets
        // subtitle and skipView gets skipButton.
        this.titleView = title;
        this.descriptionView = subtitle;
        this.skipView = skipButton;
        this.indicatorView = dots;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
