// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, not served):
// a plain ad with no assets; its impression is reported once a NativeAdView shows it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public void destroy() {
    }

    /** Called by NativeAdView when it starts showing this ad. */
    protected void onShown() {
    }
}
