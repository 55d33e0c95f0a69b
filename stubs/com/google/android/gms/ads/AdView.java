// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served): an empty box whose
// loadAd answers the AdListener set at answer time.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Neither ad size nor ad unit id is checked here, while the library throws
     * IllegalStateException when either is unset.
     */
    public void loadAd(AdRequest adRequest) {
        StubAdSupport.post(() -> {
            if (adListener == null) {
                return;
            }
            if (StubAdSupport.noFill()) {
                adListener.onAdFailedToLoad(StubAdSupport.noFillError());
            } else {
                adListener.onAdLoaded();
            }
        });
    }
}
