// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads, not served): a load fills
// with a plain NativeAd that has no assets, or fails with the no-fill error (StubAdSupport).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener, AdListener adListener) {
        this.nativeAdLoadedListener = nativeAdLoadedListener;
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        StubAdSupport.post(() -> {
            loading = false;
            if (StubAdSupport.noFill()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StubAdSupport.noFillError());
                }
                return;
            }
            if (nativeAdLoadedListener != null) {
                nativeAdLoadedListener.onNativeAdLoaded(new StubNativeAd(adListener));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    private static final class StubNativeAd extends NativeAd {
        private final AdListener adListener;
        private boolean shown;

        StubNativeAd(AdListener adListener) {
            this.adListener = adListener;
        }

        @Override
        protected void onShown() {
            if (shown || adListener == null) {
                return;
            }
            shown = true;
            StubAdSupport.post(adListener::onAdImpression);
        }
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        /**
         * Both the context and the ad unit id are ignored, and loadAd ignores its request too, so
         * no ad unit is ever contacted as it is in the library.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdLoadedListener, adListener);
        }
    }
}
