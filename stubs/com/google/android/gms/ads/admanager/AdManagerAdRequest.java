// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (play-services-ads, not served).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
        super(new HashMap<>());
    }

    /**
     * Has no targeting setters, unlike the SDK's builder.
     */
    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
