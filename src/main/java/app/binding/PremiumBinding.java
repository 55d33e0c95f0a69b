/*
 * Holds eighteen views of the premium plans screen as final fields, stored by the constructor,
 * with root exposed through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.BindingRoot;

/**
 * Holds the views of the premium plans screen that PremiumScreen looks up itself and passes in
 * order.
 */
public final class PremiumBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final AppCompatImageView iconButton;

    public final TextView clickableText;

    /**
     * A ConstraintLayout, not a button widget, so any click handling is set on the layout itself.
     */
    public final ConstraintLayout backButton;

    /**
     * Declared and passed ahead of planCardOne, away from priceTwo and titleTwo, so plan two's
     * fields are split across the order.
     */
    public final TextView durationTwo;

    /**
     * Plans One and Three each run card, price, duration and title in that order; plan Two's card,
     * price and title come last.
     */
    public final ConstraintLayout planCardOne;

    public final TextView priceOne;

    public final TextView durationOne;

    public final TextView titleOne;

    /**
     * subscribeText and monthlyPriceText sit between plans one and three in both field and
     * parameter order.
     */
    public final TextView subscribeText;

    public final TextView monthlyPriceText;

    public final ConstraintLayout planCardThree;

    public final TextView priceThree;

    public final TextView durationThree;

    public final TextView titleThree;

    public final ConstraintLayout planCardTwo;

    public final TextView priceTwo;

    public final TextView titleTwo;

    /**
     * Of the eighteen parameters, twelve are TextViews and five are ConstraintLayouts, so a
     * swapped pair compiles; no argument is null-checked.
     */
    public PremiumBinding(ConstraintLayout root, AppCompatImageView iconButton,
            TextView clickableText, ConstraintLayout backButton, TextView durationTwo,
            ConstraintLayout planCardOne, TextView priceOne, TextView durationOne,
            TextView titleOne, TextView subscribeText, TextView monthlyPriceText,
            ConstraintLayout planCardThree, TextView priceThree, TextView durationThree,
            TextView titleThree, ConstraintLayout planCardTwo, TextView priceTwo,
            TextView titleTwo) {
        this.root = root;
        this.iconButton = iconButton;
        this.clickableText = clickableText;
        this.backButton = backButton;
        this.durationTwo = durationTwo;
        this.planCardOne = planCardOne;
        this.priceOne = priceOne;
        this.durationOne = durationOne;
        this.titleOne = titleOne;
        this.subscribeText = subscribeText;
        this.monthlyPriceText = monthlyPriceText;
        this.planCardThree = planCardThree;
        this.priceThree = priceThree;
        this.durationThree = durationThree;
        this.titleThree = titleThree;
        this.planCardTwo = planCardTwo;
        this.priceTwo = priceTwo;
        this.titleTwo = titleTwo;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
