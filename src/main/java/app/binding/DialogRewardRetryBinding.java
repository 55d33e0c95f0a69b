/*
 * inflate builds the binding by inflating the layout and finding its two required children by id,
 * throwing if either is missing; the constructor just stores what it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBindings;
import viewbinding.BindingRoot;

/**
 * Holds the views of R.layout.dialog_reward_retry, the second-chance dialog shown when a rewarded
 * ad was closed before its reward.
 */
public final class DialogRewardRetryBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ImageView closeButton;

    public final TextView watchAdButton;

    public DialogRewardRetryBinding(ConstraintLayout root, ImageView closeButton,
            TextView watchAdButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.watchAdButton = watchAdButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogRewardRetryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a container.
        View root = inflater.inflate(R.layout.dialog_reward_retry, null, false);
        int id;
        // id always holds the view being looked up, so breaking out names the first missing one: a
        // missing closeButton is reported even if watchAdButton is also absent.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(root, R.id.closeButton);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.watchAdButton;
            TextView watchAdButton = ViewBindings.findChildViewById(root, R.id.watchAdButton);
            if (watchAdButton == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws.
            return new DialogRewardRetryBinding((ConstraintLayout) root, closeButton, watchAdButton);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
