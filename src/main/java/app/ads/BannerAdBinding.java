/*
 * Gives the ad code typed access to a banner slot layout. bind looks up the banner frame and the
 * loading layout by id and uses the root view itself for root, rootLayout and container. A missing
 * child makes bind throw with that view's resource name.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBindings;
import viewbinding.BindingRoot;

/**
 * Holds the views of the banner_ad layout; rootLayout is the layout's root view itself.
 */
public final class BannerAdBinding implements BindingRoot {
    public final ConstraintLayout root;

    public final ConstraintLayout rootLayout;

    public final FrameLayout frameBannerAds;

    public final ConstraintLayout adLoadingLayout;

    // The root view under the names some screens read.
    public final ConstraintLayout container;

    public BannerAdBinding(ConstraintLayout root, ConstraintLayout rootLayout,
            FrameLayout frameBannerAds, ConstraintLayout adLoadingLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.frameBannerAds = frameBannerAds;
        this.adLoadingLayout = adLoadingLayout;
        this.container = rootLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BannerAdBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // naming the view that was not found.
        missingId: {
            id = R.id.frameBannerAds;
            FrameLayout frameBannerAds = ViewBindings.findChildViewById(rootView, R.id.frameBannerAds);
            if (frameBannerAds == null) {
                break missingId;
            }

            id = R.id.adLoadingLayout;
            ConstraintLayout adLoadingLayout = ViewBindings.findChildViewById(rootView, R.id.adLoadingLayout);
            if (adLoadingLayout == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new BannerAdBinding(rootLayout, rootLayout, frameBannerAds, adLoadingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
