/*
 * Pairs a LinearLayout row with its label TextView and returns the LinearLayout from getRoot, so
 * the row can be handled through BindingRoot like the other bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.BindingRoot;

public final class LinearRowBinding implements BindingRoot {
    public final LinearLayout rootLayout;

    public final TextView label;

    public LinearRowBinding(LinearLayout rootLayout, TextView label) {
        this.rootLayout = rootLayout;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
