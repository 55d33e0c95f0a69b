/*
 * Holds the views of a text-entry panel: an EditText, image buttons for send, attach, mic, emoji
 * and close, title, status and hint labels, a preview image, and two included bars kept as
 * IncludeBinding objects rather than views. The constructor stores each argument in the final
 * field of the same name, and getRoot returns the top-level ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.BindingRoot;
import common.IncludeBinding;

public final class InputPanelBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ImageView previewImage;

    public final IncludeBinding controlsBar;

    public final ConstraintLayout container;

    public final TextView titleText;

    public final EditText inputField;

    public final ImageView sendButton;

    public final ImageView attachButton;

    public final ImageView micButton;

    public final ImageView emojiButton;

    public final IncludeBinding optionsBar;

    public final TextView statusText;

    public final TextView hintText;

    public final ImageView closeButton;

    /**
     * No argument is checked, so a null becomes a null field. controlsBar and optionsBar share a
     * type, as do the image buttons from sendButton to emojiButton, so swapping them compiles but
     * binds the wrong object.
     */
    public InputPanelBinding(ConstraintLayout root, ImageView previewImage,
            IncludeBinding controlsBar, ConstraintLayout container, TextView titleText,
            EditText inputField, ImageView sendButton, ImageView attachButton, ImageView micButton,
            ImageView emojiButton, IncludeBinding optionsBar, TextView statusText, TextView hintText,
            ImageView closeButton) {
        this.root = root;
        this.previewImage = previewImage;
        this.controlsBar = controlsBar;
        this.container = container;
        this.titleText = titleText;
        this.inputField = inputField;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.micButton = micButton;
        this.emojiButton = emojiButton;
        this.optionsBar = optionsBar;
        this.statusText = statusText;
        this.hintText = hintText;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
