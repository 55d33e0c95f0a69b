/*
 * Wraps an already-inflated media row view. bind checks that each required child id exists below
 * the given view, collects the views, and builds a holder whose fields cannot be changed and whose
 * getRoot returns that view cast to ConstraintLayout. Callers get either a complete binding or an
 * exception. The row holds four icons, an avatar and a thumbnail as ShapeableImageViews, title and
 * subtitle labels, and two layouts.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.R;
import androidx.viewbinding.ViewBindings;
import viewbinding.BindingRoot;

public final class MediaItemBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final AppCompatImageView leftIcon;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView rightIcon;

    public final ShapeableImageView avatar;

    public final TextView titleText;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView playIcon;

    public final ShapeableImageView thumbnail;

    public final ConstraintLayout footerLayout;

    public final TextView subtitleText;

    /**
     * Stores arguments as given without checks. The AppCompatImageView icons share one type and
     * avatar and thumbnail share another, so swapped arguments compile but bind the wrong view.
     */
    public MediaItemBinding(ConstraintLayout root, AppCompatImageView leftIcon,
            ConstraintLayout contentLayout, AppCompatImageView rightIcon,
            ShapeableImageView avatar, TextView titleText, AppCompatImageView closeIcon,
            AppCompatImageView playIcon, ShapeableImageView thumbnail,
            ConstraintLayout footerLayout, TextView subtitleText) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.contentLayout = contentLayout;
        this.rightIcon = rightIcon;
        this.avatar = avatar;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.playIcon = playIcon;
        this.thumbnail = thumbnail;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Does not inflate: rootView must already contain the layout's children, and it must itself be
     * a ConstraintLayout, or the cast in the return throws ClassCastException after every lookup
     * has passed. Lookups search only rootView's descendants, so rootView's own id plays no part.
     */
    public static MediaItemBinding bind(View rootView) {
        // Every view is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.left_icon;
            AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.left_icon);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.right_icon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.right_icon);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.subtitle_container_text;
            TextView subtitleContainerText = ViewBindings.findChildViewById(rootView, R.id.subtitle_container_text);
            if (subtitleContainerText == null) {
                break missingId;
            }

            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close_icon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.play_icon;
            AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, R.id.play_icon);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footer_layout);
            if (footerLayout == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first null. For example, a view
            // missing both play_icon and subtitle_text reports play_icon, because subtitle_text is
            // never reached.
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.caption_container_text;
            TextView captionContainerText = ViewBindings.findChildViewById(rootView, R.id.caption_container_text);
            if (captionContainerText == null) {
                break missingId;
            }

            // A view added to this binding needs its lookup above, a constructor parameter and a
            // field, with the argument placed here in constructor order.
            return new MediaItemBinding((ConstraintLayout) rootView, leftIcon, contentLayout,
                    rightIcon, avatar, titleText, closeIcon, playIcon, thumbnail, footerLayout,
                    subtitleText);
        }
        // The message uses the fully qualified resource name, not the numeric id, and the
        // exception is a NullPointerException, so code that checks whether a view has these
        // children must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
