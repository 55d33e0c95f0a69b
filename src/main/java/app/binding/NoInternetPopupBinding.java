/*
 * Binds the no-internet dialog: inflate finds both buttons by id and throws if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBindings;
import viewbinding.BindingRoot;

/**
 * Holds the two buttons of R.layout.dialog_no_internet.
 */
public final class NoInternetPopupBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final TextView btnCancel;

    public final TextView btnOk;

    public NoInternetPopupBinding(ConstraintLayout root, TextView btnCancel, TextView btnOk) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NoInternetPopupBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container.
        View root = inflater.inflate(R.layout.dialog_no_internet, null, false);
        // id is advanced before each lookup, so the exception names whichever button was not
        // found: btnCancel if it is missing, otherwise btnOk.
        int id = R.id.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(root, id);
        if (btnCancel != null) {
            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(root, id);
            if (btnOk != null) {
                // The layout's root must be a ConstraintLayout or this cast throws.
                return new NoInternetPopupBinding((ConstraintLayout) root, btnCancel, btnOk);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
