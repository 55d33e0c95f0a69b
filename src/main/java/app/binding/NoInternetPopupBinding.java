package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBindings;
import viewbinding.BindingRoot;

/**
 * Holds the two buttons of R.layout.no_internet_popup.
 */
public final class NoInternetPopupBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final Button btnCancel;

    public final Button btnOk;

    public NoInternetPopupBinding(ConstraintLayout root, Button btnCancel, Button btnOk) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NoInternetPopupBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.no_internet_popup, null, false);
        int id = R.id.btnCancel;
        Button btnCancel = ViewBindings.findChildViewById(root, id);
        if (btnCancel != null) {
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(root, id);
            if (btnOk != null) {
                return new NoInternetPopupBinding((ConstraintLayout) root, btnCancel, btnOk);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
