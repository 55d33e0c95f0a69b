/*
 * Loads, caches and shows a single AdManager interstitial through process-wide mutable state.
 * loadInterstitialAd fills interstitialAd asynchronously and uses isLoading to stop duplicate
 * requests. The two show paths put up a loading dialog, launch a coroutine on the main thread and
 * attach a content callback. On dismissal that callback clears the cached ad and starts the next
 * load. The counter path shows only on every Nth call and only after the timer has finished, while
 * the without-counter path shows whenever an ad is cached. Both report the close to
 * adClosedCallback.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Window
import androidx.fragment.app.FragmentActivity
import app.R
import app.callalert.AdFlags
import app.json.AdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The object keeps a Dialog built from an activity in a static field, which is why the lint
 * warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object InterstitialAdManager {


    /**
     * Non-null means an ad is ready to show, and while it is set loadInterstitialAd returns
     * without requesting. The dismiss callbacks clear it so that the reload that follows can run.
     */
    var interstitialAd: InterstitialAd? = null
    var isAdShown = false

    var loadingDialog: Dialog? = null
    /**
     * Counts calls to showInterstitialWithCounter. With a counter of 3, calls 1 and 2 show nothing
     * and call 3 shows the ad, since 3 % 3 == 0. A full-screen show without the counter resets it
     * to 0.
     */
    var adCount = 0
    /**
     * Loads are requested only while this is false, but the counter path shows a cached ad only
     * while it is true.
     */
    var isRequestBlocked = false

    /**
     * Set before the asynchronous load starts and cleared in both load callbacks, so at most one
     * request is in flight.
     */
    var isLoading: Boolean = false

    // Timer variables
    var timerDuration = 0
    var timerElapsed = 0
    var timerValue = 0
    /**
     * Compared against AdConfig.interstitialImpressionLimit before each load, and reset to 0 when
     * a show fails.
     */
    var impressionCount = 0
    /**
     * While false, showInterstitialWithCounter returns before adCount is touched.
     */
    var timerFinished = true
    var adCounterLimit = 0
    var adTimerLimit = 0
    /**
     * Receives the close event. The int is 0 (without counter) or 1 (with counter) in adClosedMode
     * 0, AdConfig.adClosedValue in mode 1, and -1 otherwise. The default only logs.
     */
    var adClosedCallback: (Boolean, Int) -> Unit = { closed, value ->
        Log.d("InterstitialLogs", "Interstitial Ad Closed: $closed $value")
    }

    /**
     * Each call starts a new main-thread scope so that the suspend log function can be called from
     * plain SDK callbacks. The job is not tied to any lifecycle.
     */
    fun sendLog(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            dialogDismissLogCoroutine(message)
        }
    }

    /**
     * The guards run in order: the billing query flag, an ad already cached, a load in flight, and
     * then the impression limit. Each of them returns without requesting.
     */
    fun loadInterstitialAd(context: Context) {
        if (BillingHelper.isQueryInProgress) {
            Log.d("InterstitialLogs", "App Purchased")
            return
        }

        if (interstitialAd != null) {
            Log.e("InterstitialLogs", "Interstital is not null ")
            return
        }

        if (isLoading) {
            Log.e("InterstitialLogs", "Interstitial Loading ")
            return
        }

        Log.d(
            "InterstitialLogs",
            "Interstitial Ad Impressions Value: " + impressionCount
        )
        // With a limit of 5, a count of 5 or more stops all further loads until a failed show
        // resets the count.
        if (impressionCount >= AdConfig.interstitialImpressionLimit) {
            Log.d(
                "InterstitialLogs",
                "Interstitial Ad Impressions Completed: " + impressionCount
            )
            return
        }

        // With isRequestBlocked true, the request is skipped and only logged, and isLoading stays
        // false.
        if (interstitialAd == null && !isRequestBlocked) {
            Log.e("InterstitialLogs", "Interstitial Ad Request Method")
            // Set before the callback fires, so repeat calls made meanwhile stop at the isLoading
            // guard.
            isLoading = true
            // Remote ad unit id, falling back to the bundled one
            val adUnitId = AdConfig.interstitialAdId.ifEmpty {
                context.getString(R.string.interstitial_ad_id)
            }
            Log.e("InterstitialLogs", "Interstitial AD ID: $adUnitId ")
            val adRequest = AdManagerAdRequest.Builder().build()

            AdManagerInterstitialAd.load(
                context,
                adUnitId,
                adRequest,

                object : InterstitialLoadCallback() {
                    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                        super.onAdLoaded(ad)
                        Log.i("InterstitialLogs", "Interstitial Ad Loaded")
                        isLoading = false
                        interstitialAd = ad
                    }

                    // interstitialAd stays null, so the next call to loadInterstitialAd sends a
                    // fresh request.
                    override fun onAdFailedToLoad(loadError: LoadAdError) {
                        super.onAdFailedToLoad(loadError)
                        Log.i(
                            "InterstitialLogs",
                            "Interstitial Ad Failed To Load: " + loadError.code
                        )
                        isLoading = false
                        sendLog("Interstitial Ad Failed To Loaded: ${loadError.code} \n ${loadError.responseInfo}")
                        interstitialAd = null
                    }
                },

                )


        } else {
            Log.e("InterstitialLogs", "Interstitial AdRequest Else  ")
        }

    }

    /**
     * A new non-cancelable full-screen dialog replaces the stored reference on each call. It is
     * shown only while the activity is not finishing. AdFlags.isAdAllowed is cleared at the same
     * moment and restored only by the counter path's onAdShowedFullScreenContent. Exceptions from
     * show are swallowed.
     */
    fun showLoadingDialog(context: FragmentActivity) {
        loadingDialog = Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog?.setContentView(R.layout.interstitial_loading)
        loadingDialog?.setCancelable(false)
        try {
            if (!context.isFinishing) {
                AdFlags.isAdAllowed = false
                loadingDialog?.show()
            }
        } catch (e: Exception) {

        }

    }


    /**
     * Ignores both the timer and adCount and shows whenever an ad is cached.
     */
    fun showInterstitialWithoutCounter(context: FragmentActivity) {
        Log.e("InterstitialLogs", "Show InterAd Without Counter")
        if (BillingHelper.isQueryInProgress) {
            Log.d("InterstitialLogs", "App Purchased")
            return
        }

        if (interstitialAd != null) {
            showLoadingDialog(context)
            // Dispatchers.Main posts the coroutine rather than running it at once, so when this is
            // called on the main thread the content callback below is attached before the
            // coroutine body starts.
            CoroutineScope(Dispatchers.Main).launch {
                showInterstitialCoroutine(context)
            }
            interstitialAd?.fullScreenContentCallback = object : InterstitialContentCallback(context, 0) {

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    Log.e(
                        "InterstitialLogs",
                        "Ads Failed To Show: " + p0.message + " Code: " + p0.code
                    )
                    // A failed show restarts impression counting and requests a replacement.
                    // interstitialAd is not cleared here, so that load returns at the non-null
                    // guard.
                    impressionCount = 0
                    loadInterstitialAd(context)

                    when (AdConfig.adClosedMode) {
                        0 -> adClosedCallback(true, 0)

                        1 -> adClosedCallback(
                            true,
                            AdConfig.adClosedValue
                        )

                        else -> adClosedCallback(true, -1)
                    }
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    isAdShown = false
                    // Must be cleared before the reload, or loadInterstitialAd would return at its
                    // non-null guard.
                    interstitialAd = null
                    loadInterstitialAd(context)
                    sendLog("Interstitial Ad Dismissed Without Counter")


                    when (AdConfig.adClosedMode) {
                        0 -> adClosedCallback(true, 0)

                        1 -> adClosedCallback(
                            true,
                            AdConfig.adClosedValue
                        )

                        else -> adClosedCallback(true, -1)
                    }
                }

            }
            isAdShown = true
            // Restarts the counter cycle, so the next counted ad comes after a full N further
            // calls.
            adCount = 0

        } else {

            // With nothing cached, the method only requests an ad. The caller gets no
            // adClosedCallback on this branch.
            sendLog("Ad Not Available Without Counter")
            loadInterstitialAd(context)


        }

    }

    /**
     * Same as showInterstitialWithCounter.
     */
    fun showInterstitial(context: FragmentActivity) {
        showInterstitialWithCounter(context)
    }

    /**
     * Same as showInterstitialWithoutCounter.
     */
    fun showFullScreenAd(context: FragmentActivity) {
        showInterstitialWithoutCounter(context)
    }

    /**
     * A counter of 0 or less means adCount still rises, but nothing is ever shown.
     */
    fun showInterstitialWithCounter(context: FragmentActivity) {
        if (BillingHelper.isQueryInProgress) {
            Log.d("InterstitialLogs", "App Purchased")
            return
        }

        Log.d("InterstitialLogs", "Interstitial Ad Timer Finish Value: " + timerFinished)
        if (!timerFinished) {
            Log.e("InterstitialLogs", "Interstitial Ad Timer is Running: " + timerValue)
            return
        }

        Log.i("InterstitialLogs", "Interstitial Ad Counter from Remote: " + AdConfig.interstitialAdCounter)
        // Incremented before the modulo test, so the first call counts as 1.
        adCount++

        if (AdConfig.interstitialAdCounter>0) {
            Log.d("InterstitialLogs", "Interstitial Ad Count: " + adCount)
            if (adCount % AdConfig.interstitialAdCounter == 0) {
                // Needs both a cached ad and isRequestBlocked set to true.
                if (interstitialAd != null && isRequestBlocked) {

                    showLoadingDialog(context)
                    CoroutineScope(Dispatchers.Main).launch {
                        showInterstitialDelayedCoroutine(context)
                    }
                    interstitialAd?.fullScreenContentCallback =
                        object : InterstitialContentCallback(context, 1) {

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                Log.e(
                                    "InterstitialLogs",
                                    "Ads Failed To Show: " + p0.message + " Code: " + p0.code
                                )
                                impressionCount = 0
                                loadInterstitialAd(context)

                                when (AdConfig.adClosedMode) {
                                    0 -> adClosedCallback(true, 1)

                                    1 -> adClosedCallback(
                                        true,
                                        AdConfig.adClosedValue
                                    )

                                    else -> adClosedCallback(true, -1)
                                }
                            }


                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                isAdShown = false
                                interstitialAd = null
                                loadInterstitialAd(context)
                                sendLog("Interstitial Ad Dismissed With Counter")

                                when (AdConfig.adClosedMode) {
                                    0 -> adClosedCallback(true, 1)

                                    1 -> adClosedCallback(
                                       true,
                                        AdConfig.adClosedValue
                                    )

                                    else -> adClosedCallback(true, -1)
                                }
                            }

                            // Restores the flag that showLoadingDialog cleared, now that the ad is
                            // on screen.
                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                AdFlags.isAdAllowed = true
                                isAdShown = true
                            }
                        }


                } else {
                    // Ad is not ready: request a new one and undo this count
                    sendLog("Ad Not Available")
                    loadInterstitialAd(context)
                    // Undoing the increment keeps adCount on the multiple, so the next call tries
                    // to show again. With a counter of 3, a miss at 3 drops back to 2 and the next
                    // call returns to 3.
                    adCount--

                }
            }
        }

    }


}
