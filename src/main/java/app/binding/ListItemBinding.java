/*
 * Inflates the list_item layout and wraps its views in a holder whose fields cannot be changed.
 * inflate builds the view tree without a parent and looks up each required child by id in a fixed
 * order. Only when every lookup succeeds does it pass a subset of the found views to the
 * constructor; otherwise it throws. getRoot returns the inflated top-level view, which inflate
 * casts to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBindings;
import viewbinding.BindingRoot;

public final class ListItemBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView captionText;

    public final TextView badgeText;

    public final ImageView iconImage;

    public final ConstraintLayout actionLayout;

    public final TextView durationText;

    public final ConstraintLayout contentLayout;

    public final TextView timeText;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final TextView summaryText;

    /**
     * Stores each argument as given with no checks. inflate is the path that guarantees non-null
     * arguments; a direct caller may pass anything, including null.
     */
    public ListItemBinding(ConstraintLayout root, TextView primaryText,
            TextView secondaryText, TextView captionText, TextView badgeText, ImageView iconImage,
            ConstraintLayout actionLayout, TextView durationText, ConstraintLayout contentLayout,
            TextView timeText, ConstraintLayout footerLayout, ConstraintLayout headerLayout,
            TextView summaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
        this.badgeText = badgeText;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.durationText = durationText;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.summaryText = summaryText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Passing null as the parent with attachToRoot false returns the layout's own top view
     * unattached, and the XML root's layout parameters are not generated because there is no
     * parent to build them from. If the layout's top view is not a ConstraintLayout, the cast in
     * the return throws ClassCastException, after all lookups have passed.
     */
    public static ListItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.list_item, null, false);
        // Every view is required; the first missing one is reported by its resource name.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw. The
        // block can only be left by a break or by its final return.
        missingId: {
            id = R.id.primary_text;
            // findChildViewById searches the descendants of root, not root itself, and yields null
            // when no view has the id.
            TextView primaryText = ViewBindings.findChildViewById(root, R.id.primary_text);
            if (primaryText == null) {
                break missingId;
            }

            // Example: if primary_text is found but secondary_text is not, id was just set to
            // secondary_text, the break fires here, and the message names secondary_text. None of
            // the later ids is checked.
            id = R.id.secondary_text;
            TextView secondaryText = ViewBindings.findChildViewById(root, R.id.secondary_text);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = ViewBindings.findChildViewById(root, R.id.caption_text);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.badge_text;
            TextView badgeText = ViewBindings.findChildViewById(root, R.id.badge_text);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(root, R.id.card_view);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.caption_container_layout;
            ConstraintLayout captionContainerLayout = ViewBindings.findChildViewById(root, R.id.caption_container_layout);
            if (captionContainerLayout == null) {
                break missingId;
            }

            id = R.id.content_container_layout;
            ConstraintLayout contentContainerLayout = ViewBindings.findChildViewById(root, R.id.content_container_layout);
            if (contentContainerLayout == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(root, R.id.icon_image);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.icon_layout;
            ImageView iconLayout = ViewBindings.findChildViewById(root, R.id.icon_layout);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(root, R.id.icon_view);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.action_layout;
            ConstraintLayout actionLayout = ViewBindings.findChildViewById(root, R.id.action_layout);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(root, R.id.duration_text);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.image_container_layout;
            ConstraintLayout imageContainerLayout = ViewBindings.findChildViewById(root, R.id.image_container_layout);
            if (imageContainerLayout == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(root, R.id.time_text);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.heading_text;
            TextView headingText = ViewBindings.findChildViewById(root, R.id.heading_text);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.header_footer_layout;
            ConstraintLayout headerFooterLayout = ViewBindings.findChildViewById(root, R.id.header_footer_layout);
            if (headerFooterLayout == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(root, R.id.header_layout);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.summary_content_text;
            TextView summaryContentText = ViewBindings.findChildViewById(root, R.id.summary_content_text);
            if (summaryContentText == null) {
                break missingId;
            }

            // Fields are not filled by matching names: contentLayout receives
            // image_container_layout, footerLayout receives header_footer_layout, and summaryText
            // receives summary_content_text.
            return new ListItemBinding((ConstraintLayout) root, primaryText, secondaryText,
                    captionText, badgeText, iconImage, actionLayout, durationText,
                    imageContainerLayout, timeText, headerFooterLayout, headerLayout,
                    summaryContentText);
        }
        // getResourceName gives the fully qualified package:type/entry name for the id, so the
        // message identifies the missing view by name rather than by number.
        String missingId = root.getResources().getResourceName(id);
        // Failure is carried by a NullPointerException, so inflate never returns null and never
        // returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
