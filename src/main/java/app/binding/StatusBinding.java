/*
 * Holds a status layout's icon and message views next to its root ConstraintLayout, stores the
 * three constructor arguments unchecked, and returns the root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.BindingRoot;

public final class StatusBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ImageView iconImage;

    public final TextView messageText;

    public StatusBinding(ConstraintLayout root, ImageView iconImage, TextView messageText) {
        this.root = root;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
