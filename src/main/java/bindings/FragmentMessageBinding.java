/*
 * Holds the chat screen's views in public, non-final fields that start as null and are assigned
 * from outside; getRoot returns root, so it yields null until root is set, and each field must be
 * assigned before it is read.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.IncludeBinding;
import viewbinding.BindingRoot;

/**
 * The chat screen (fragment_message). MessageFragment fills the fields one by one after its view
 * lookups.
 */
public final class FragmentMessageBinding implements BindingRoot {
    public ConstraintLayout root;

    public ImageView backButton;

    public IncludeBinding includeSecondaryAds;

    public ImageView sendButton;

    public ImageView callButton;

    public ImageView avatarImage;

    public RecyclerView senderMessagesRecycler;

    public RecyclerView chatRecycler;

    public IncludeBinding includePrimaryAds;

    public TextView nameText;

    @Override
    public View getRoot() {
        return root;
    }
}
