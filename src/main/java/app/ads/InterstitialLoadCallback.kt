/*
 * Records the result of an Ad Manager interstitial load in InterstitialAdManager. A failure clears
 * isLoading and the cached ad. A success counts the load in adTimerLimit, caches the ad, sets
 * isRequestBlocked and clears isLoading. The dismissal, failure, impression and show handlers of
 * InterstitialContentCallback clear isRequestBlocked again.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

open class InterstitialLoadCallback : AdManagerInterstitialAdLoadCallback(){


    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.e("InterstitialLogs", "Interstitial Load Error: ${adError.message}")
        InterstitialAdManager.isLoading = false
        InterstitialAdManager.interstitialAd = null
        Log.e("InterstitialLogs", "Interstitial is Loading Value After load failed: ${InterstitialAdManager.isLoading}")
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        InterstitialAdManager.adTimerLimit++
        InterstitialAdManager.interstitialAd = interstitialAd
        InterstitialAdManager.isRequestBlocked = true
        InterstitialAdManager.isLoading = false
    }

}
