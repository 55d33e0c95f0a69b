/*
 * Keeps final references to the settings screen's views so callers reach them as fields: three
 * Switch toggles, five row TextViews with five divider Views, two IncludeBinding ad slots, a
 * nested MediaItemBinding and a Lottie animation view. Nothing is looked up or checked here;
 * getRoot returns the ConstraintLayout root to the view-binding interface.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import common.IncludeBinding;
import viewbinding.BindingRoot;

/**
 * Holds the views of the settings screen that SettingsFragment looks up itself and passes in
 * order.
 */
public final class SettingsBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ImageView backButton;

    public final IncludeBinding bannerInclude;

    /**
     * A nested binding rather than a view, so its own views are reached one level down through it.
     */
    public final MediaItemBinding callNotificationLayout;

    public final LottieAnimationView animationView;

    public final Switch flashlightSwitch;

    public final Switch soundSwitch;

    public final Switch vibrationSwitch;

    public final IncludeBinding adInclude;

    public final TextView rowOne;

    public final TextView rowTwo;

    public final TextView rowThree;

    public final TextView rowFour;

    public final TextView rowFive;

    /**
     * Dividers are plain Views stored apart from the rows; nothing here ties a divider to a
     * particular row.
     */
    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    public final View dividerFive;

    /**
     * Nineteen parameters with same-typed runs (three Switch, five TextView, five View), so a swap
     * inside one run still compiles; the arguments must follow this exact order.
     */
    public SettingsBinding(ConstraintLayout root, ImageView backButton,
            IncludeBinding bannerInclude, MediaItemBinding callNotificationLayout,
            LottieAnimationView animationView, Switch flashlightSwitch, Switch soundSwitch,
            Switch vibrationSwitch, IncludeBinding adInclude, TextView rowOne, TextView rowTwo,
            TextView rowThree, TextView rowFour, TextView rowFive, View dividerOne,
            View dividerTwo, View dividerThree, View dividerFour, View dividerFive) {
        this.root = root;
        this.backButton = backButton;
        this.bannerInclude = bannerInclude;
        this.callNotificationLayout = callNotificationLayout;
        this.animationView = animationView;
        this.flashlightSwitch = flashlightSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.adInclude = adInclude;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
