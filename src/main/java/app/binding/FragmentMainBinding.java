/*
 * Holds the views of one screen as final fields for callers to read. The constructor copies each
 * argument into its field, and getRoot returns root. The fields are 25 TextView, 15
 * ConstraintLayout, seven IncludeBinding, one AppCompatImageView and one MediaItemBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.BindingRoot;
import common.IncludeBinding;

/**
 * Stores references only. headerBar and the section and panel fields are IncludeBinding objects.
 * mediaItem is a nested MediaItemBinding; if it came from MediaItemBinding.bind, its views were
 * checked there.
 */
public final class FragmentMainBinding implements BindingRoot {
    /**
     * This is what getRoot returns; the nested bindings are read from their own fields, not
     * derived from it.
     */
    public final ConstraintLayout root;

    /**
     * First of seven IncludeBinding fields, with sectionOne to sectionThree and panelOne to
     * panelThree; views inside them are read through each IncludeBinding.
     */
    public final IncludeBinding headerBar;

    public final TextView nameText;

    public final TextView emailText;

    public final TextView phoneText;

    public final TextView addressText;

    public final TextView websiteText;

    /**
     * nameLayout, emailLayout and phoneLayout are stored apart from nameText, emailText and
     * phoneText; nothing here ties a text to its layout.
     */
    public final ConstraintLayout nameLayout;

    public final ConstraintLayout emailLayout;

    public final ConstraintLayout phoneLayout;

    /**
     * ageText to zipText are plain TextViews with no layout fields of their own.
     */
    public final TextView ageText;

    public final TextView genderText;

    public final TextView countryText;

    public final TextView cityText;

    public final TextView zipText;

    /**
     * avatarLayout and avatarImage are independent arguments; the constructor does not check that
     * one contains the other.
     */
    public final ConstraintLayout avatarLayout;

    /**
     * The only image field, typed AppCompatImageView rather than ImageView.
     */
    public final AppCompatImageView avatarImage;

    /**
     * bioText through scoreText are five more TextViews passed in a row, easy to swap with one
     * another.
     */
    public final TextView bioText;

    public final TextView tagText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView scoreText;

    /**
     * The media item's views are reached through mediaItem's own fields; this class has no direct
     * field for any of them.
     */
    public final MediaItemBinding mediaItem;

    /**
     * sectionOne to sectionThree come before the rows in the constructor, while panelOne to
     * panelThree come after the cards.
     */
    public final IncludeBinding sectionOne;

    public final IncludeBinding sectionTwo;

    public final IncludeBinding sectionThree;

    /**
     * rowOne to rowFive, like cardOne to cardFive, are ConstraintLayouts, so a row passed where a
     * card belongs still compiles.
     */
    public final ConstraintLayout rowOne;

    public final ConstraintLayout rowTwo;

    public final ConstraintLayout rowThree;

    public final ConstraintLayout rowFour;

    public final ConstraintLayout rowFive;

    /**
     * The numbered fields are independent of one another: rows, labels, cards and values run One
     * to Five, sections and panels One to Three. Nothing in this class ties labelOne to valueOne,
     * rowOne or cardOne.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * The cards sit between the labels and the panels in both field and parameter order.
     */
    public final ConstraintLayout cardOne;

    public final ConstraintLayout cardTwo;

    public final ConstraintLayout cardThree;

    public final ConstraintLayout cardFour;

    public final ConstraintLayout cardFive;

    public final IncludeBinding panelOne;

    public final IncludeBinding panelTwo;

    public final IncludeBinding panelThree;

    /**
     * The value fields are the constructor's last five parameters.
     */
    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TextView valueFour;

    public final TextView valueFive;

    /**
     * Takes forty-nine parameters, most of them TextView or ConstraintLayout, so swapped arguments
     * compile silently. Pass them in declaration order; no argument is null-checked.
     */
    public FragmentMainBinding(ConstraintLayout root, IncludeBinding headerBar, TextView nameText,
            TextView emailText, TextView phoneText, TextView addressText, TextView websiteText,
            ConstraintLayout nameLayout, ConstraintLayout emailLayout,
            ConstraintLayout phoneLayout, TextView ageText, TextView genderText,
            TextView countryText, TextView cityText, TextView zipText,
            ConstraintLayout avatarLayout, AppCompatImageView avatarImage, TextView bioText,
            TextView tagText, TextView dateText, TextView statusText, TextView scoreText,
            MediaItemBinding mediaItem, IncludeBinding sectionOne, IncludeBinding sectionTwo,
            IncludeBinding sectionThree, ConstraintLayout rowOne, ConstraintLayout rowTwo,
            ConstraintLayout rowThree, ConstraintLayout rowFour, ConstraintLayout rowFive,
            TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
            TextView labelFive, ConstraintLayout cardOne, ConstraintLayout cardTwo,
            ConstraintLayout cardThree, ConstraintLayout cardFour, ConstraintLayout cardFive,
            IncludeBinding panelOne, IncludeBinding panelTwo, IncludeBinding panelThree,
            TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
            TextView valueFive) {
        // Each argument goes straight into its same-named field; with every field final, none of
        // them can be replaced after construction.
        this.root = root;
        this.headerBar = headerBar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.websiteText = websiteText;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.ageText = ageText;
        this.genderText = genderText;
        this.countryText = countryText;
        this.cityText = cityText;
        this.zipText = zipText;
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.bioText = bioText;
        this.tagText = tagText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.mediaItem = mediaItem;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    /**
     * Returns root itself, not the root of mediaItem or of any IncludeBinding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
