/*
 * Gives the ad code typed access to a native ad slot layout. bind looks up the ad frame and the
 * loading layout by id and uses the root view itself for root, rootLayout, container and layout. A
 * missing child makes bind throw with that view's resource name.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBindings;
import viewbinding.BindingRoot;

/**
 * Holds the views of the native_ad layout; rootLayout is the layout's root view itself.
 */
public final class NativeAdBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ConstraintLayout rootLayout;

    public final FrameLayout frameNativeAds;

    public final ConstraintLayout adLoadingLayout;

    // The root view under the names some screens read.
    public final ConstraintLayout container;

    public final ConstraintLayout layout;

    public NativeAdBinding(ConstraintLayout root, ConstraintLayout rootLayout,
            FrameLayout frameNativeAds, ConstraintLayout adLoadingLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.frameNativeAds = frameNativeAds;
        this.adLoadingLayout = adLoadingLayout;
        this.container = rootLayout;
        this.layout = rootLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NativeAdBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the view that was not found.
        missingId: {
            id = R.id.frameNativeAds;
            FrameLayout frameNativeAds = ViewBindings.findChildViewById(rootView, R.id.frameNativeAds);
            if (frameNativeAds == null) {
                break missingId;
            }

            id = R.id.adLoadingLayout;
            ConstraintLayout adLoadingLayout = ViewBindings.findChildViewById(rootView, R.id.adLoadingLayout);
            if (adLoadingLayout == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new NativeAdBinding(rootLayout, rootLayout, frameNativeAds, adLoadingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
