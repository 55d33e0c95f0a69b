// Stand-in for com.google.android.gms.ads.ResponseInfo (play-services-ads, not served); no network answers here.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
