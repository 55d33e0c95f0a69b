/*
 * Binds one intro page: inflate inflates the page layout, requires its thumbnail child and stores
 * both, while the constructor also takes a variant number.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elnovik.fakecall.fakechat.prankcall.R;

import viewbinding.BindingRoot;

/**
 * One intro pager page. thumbnail is the page image (layout_intro_page) or, for the ad page, the
 * frame the native ad goes into (native_ad_layout).
 */
public final class NativeAdLayoutBinding implements BindingRoot {
    public final int variant;

    public final ConstraintLayout root;

    /**
     * Typed as View so either an image or an ad frame fits.
     */
    public final View thumbnail;

    public NativeAdLayoutBinding(int variant, ConstraintLayout root, View thumbnail) {
        this.variant = variant;
        this.root = root;
        this.thumbnail = thumbnail;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Always inflates layout_intro_page and passes variant 0; parent lends layout params, but the
     * view is not attached to it.
     */
    public static NativeAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_intro_page, parent, false);
        View thumbnail = ViewBindings.findChildViewById(view, R.id.thumbnail);
        // A layout without thumbnail fails here with the resource name in the message.
        if (thumbnail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.thumbnail));
        }
        return new NativeAdLayoutBinding(0, (ConstraintLayout) view, thumbnail);
    }
}
