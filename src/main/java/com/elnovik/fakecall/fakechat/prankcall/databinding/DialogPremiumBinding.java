/*
 * Inflates the premium dialog layout and binds its nine child views into final fields. inflate
 * inflates with no parent, looks up each view by id in a fixed order inside a labeled block, and
 * returns a binding only when all of them are found. The first missing view ends the block and
 * becomes a NullPointerException naming that view's resource. The constructor itself does no
 * checks, so anyone calling it directly must supply non-null views.
 */
package com.elnovik.fakecall.fakechat.prankcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elnovik.fakecall.fakechat.prankcall.R;

import viewbinding.BindingRoot;

/**
 * Holds the views of R.layout.dialog_premium. inflate constructs it only after every lookup
 * succeeds, so no field is null when built that way.
 */
public final class DialogPremiumBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ConstraintLayout adContainer;

    public final ImageView cancelIcon;

    public final ImageView headerImage;

    public final TextView premiumButton;

    public final ConstraintLayout premiumContainer;

    public final TextView price;

    public final TextView restoreButton;

    public final TextView title;

    public final TextView trialButton;

    public DialogPremiumBinding(ConstraintLayout root, ConstraintLayout adContainer,
            ImageView cancelIcon, ImageView headerImage, TextView premiumButton,
            ConstraintLayout premiumContainer, TextView price, TextView restoreButton,
            TextView title, TextView trialButton) {
        this.root = root;
        this.adContainer = adContainer;
        this.cancelIcon = cancelIcon;
        this.headerImage = headerImage;
        this.premiumButton = premiumButton;
        this.premiumContainer = premiumContainer;
        this.price = price;
        this.restoreButton = restoreButton;
        this.title = title;
        this.trialButton = trialButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root to a dialog
     * or window itself; the layout's root must be a ConstraintLayout, or the cast when the binding
     * is built fails.
     */
    public static DialogPremiumBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_premium, null, false);
        // Each lookup sets id first, so a break leaves id naming the view that was not found.
        int id;
        // The labeled block works as a jump: every failed lookup breaks out to the throw below,
        // and only the return inside the block skips it.
        missingId: {
            id = R.id.adContainer;
            // findChildViewById searches root's descendants by id and yields null when none
            // matches; for example, if adContainer is missing, id stays R.id.adContainer and the
            // error names it.
            ConstraintLayout adContainer = ViewBindings.findChildViewById(root, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.cancelIcon;
            ImageView cancelIcon = ViewBindings.findChildViewById(root, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(root, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.premiumButton;
            TextView premiumButton = ViewBindings.findChildViewById(root, id);
            if (premiumButton == null) {
                break missingId;
            }

            id = R.id.premiumContainer;
            ConstraintLayout premiumContainer = ViewBindings.findChildViewById(root, id);
            if (premiumContainer == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(root, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.restoreButton;
            TextView restoreButton = ViewBindings.findChildViewById(root, id);
            if (restoreButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.trialButton;
            TextView trialButton = ViewBindings.findChildViewById(root, id);
            if (trialButton == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast assumes the inflated layout's
            // root view is a ConstraintLayout.
            return new DialogPremiumBinding((ConstraintLayout) root, adContainer, cancelIcon,
                    headerImage, premiumButton, premiumContainer, price, restoreButton, title,
                    trialButton);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry, so
        // a missing price view yields a message ending in id/price.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
