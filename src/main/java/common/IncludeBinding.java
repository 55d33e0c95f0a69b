/*
 * Binds one ad slot. bind finds the two included child layouts by id, wraps each in its own
 * binding, and stores them under several field names, so banner, bannerAd and bannerBinding are
 * the same object as includeBanner, and nativeAd and nativeBinding are the same as includeNative.
 * A missing child ends the labeled block and throws a NullPointerException naming its resource.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import app.R;
import app.ads.BannerAdBinding;
import app.ads.NativeAdBinding;
import androidx.viewbinding.ViewBindings;
import viewbinding.BindingRoot;

/**
 * Holds one ad slot (layout_ad_slot): the included banner_ad and native_ad layouts, under the ids
 * includeBanner and includeNative.
 */
public final class IncludeBinding implements BindingRoot {
    public final LinearLayout root;

    public final BannerAdBinding includeBanner;

    public final NativeAdBinding includeNative;

    // The same two bindings under the names some screens read.
    public final BannerAdBinding banner;

    public final NativeAdBinding nativeAd;

    public final BannerAdBinding bannerAd;

    public final BannerAdBinding bannerBinding;

    public final NativeAdBinding nativeBinding;

    public IncludeBinding(LinearLayout root, BannerAdBinding includeBanner,
            NativeAdBinding includeNative) {
        this.root = root;
        this.includeBanner = includeBanner;
        this.includeNative = includeNative;
        this.banner = includeBanner;
        this.nativeAd = includeNative;
        this.bannerAd = includeBanner;
        this.bannerBinding = includeBanner;
        this.nativeBinding = includeNative;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView must be the slot's LinearLayout, or the cast on return fails; both children are
     * checked before either child binding is built.
     */
    public static IncludeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.includeBanner;
            View includeBanner = ViewBindings.findChildViewById(rootView, R.id.includeBanner);
            if (includeBanner == null) {
                break missingId;
            }

            id = R.id.includeNative;
            View includeNative = ViewBindings.findChildViewById(rootView, R.id.includeNative);
            if (includeNative == null) {
                break missingId;
            }

            return new IncludeBinding((LinearLayout) rootView,
                    BannerAdBinding.bind(includeBanner), NativeAdBinding.bind(includeNative));
        }
        // Reached only by a break, with id still holding the id of the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
