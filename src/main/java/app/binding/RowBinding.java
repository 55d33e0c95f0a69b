package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.BindingRoot;

/**
 * Holds the views of one character row (row or row_one); the two layouts pass the progress bar and
 * the name in a different order. The whole row is the click target.
 */
public final class RowBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ConstraintLayout clickTarget;

    public final ImageView thumbnail;

    public final ImageView adBadge;

    public final ImageView premiumBadge;

    public final TextView nameText;

    public final ProgressBar progressBar;

    public RowBinding(ConstraintLayout root, ImageView thumbnail, ImageView adBadge,
            ImageView premiumBadge, TextView nameText, ProgressBar progressBar) {
        this.root = root;
        this.clickTarget = root;
        this.thumbnail = thumbnail;
        this.adBadge = adBadge;
        this.premiumBadge = premiumBadge;
        this.nameText = nameText;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
