// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads, not served).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    /** Null when no ad network answered. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
