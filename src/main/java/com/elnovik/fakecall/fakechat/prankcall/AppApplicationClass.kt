/*
 * Sets up process-wide state at startup and shows an app-open ad when the app as a whole returns
 * to the foreground. onCreate applies default remote values, builds or reuses a single consent
 * task, applies the saved language, and hands a billing client to BillingHelper. It then registers
 * this object both for activity callbacks and as a process-lifecycle observer. onActivityStarted
 * records the activity that onMoveToForeground later uses to host the loading dialog and the ad.
 * Flags in AdFlags, InterstitialAdManager, RewardAds and BillingHelper decide whether an ad may
 * appear, and AdConfig.appOpenOnSpotLoad chooses between loading on the spot and using the
 * manager's own show path.
 */
package com.elnovik.fakecall.fakechat.prankcall

import app.ads.OnSpotAppOpenLoadCallback
import app.ads.AppOpenManager
import app.ads.BillingHelper
import app.ads.ConsentOrShowTask
import app.ads.InterstitialAdManager
import app.ads.RewardAds

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

import app.json.AdConfig
import app.json.RemoteValuesApplier

import app.callalert.AdFlags
import app.callalert.CallScreenUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import viewmodel.AppViewModel

class AppApplicationClass : Application(), LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Holds the most recently started activity; onMoveToForeground returns early while it is still
     * null, which is the case until the first activity starts.
     */
    var currentActivity: Activity? = null
    /**
     * Assigned only at the end of onCreate; isAdAvailable and onMoveToForeground both read it, so
     * it must be set before any foreground event reaches them.
     */
    lateinit var appOpenAd: AppOpenManager

    override fun onCreate() {
        super.onCreate()
        AppViewModel.appContext = applicationContext
        RemoteValuesApplier.applyRemote(RemoteValuesApplier.createDefaultRemote())
        // Double-checked creation: reuse the stored instance if there is one, otherwise lock and
        // check again so that only one instance is created and stored even if two threads get here
        // together.
        val consentTask = ConsentOrShowTask.instance ?: synchronized(ConsentOrShowTask) {
            ConsentOrShowTask.instance ?: ConsentOrShowTask(this).also { ConsentOrShowTask.instance = it }
        }
        CallScreenUtils.appConfig = consentTask

        val prefs = getSharedPreferences("PRE", MODE_PRIVATE)
        // An unset key yields the empty default, and an empty tag list passed to
        // setApplicationLocales makes AppCompat follow the system locales.
        val languageLocaleKey = prefs.getString("language_pref_key", "").toString()

        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageLocaleKey))

        Log.d("billingLogs", "setup billing called")
        BillingHelper.appContext = applicationContext
        // The four product ids come from string resources and are stored before the client is
        // built and connected.
        BillingHelper.firstProductId = applicationContext.getString(2131951999)
        BillingHelper.secondProductId = applicationContext.getString(2131952188)
        BillingHelper.thirdProductId = applicationContext.getString(2131951902)
        BillingHelper.fourthProductId = applicationContext.getString(2131952196)
        // Purchase updates from this client go to BillingHelper's listener, and the client is kept
        // on BillingHelper so the rest of the app shares this one connection.
        val billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(BillingHelper.purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        BillingHelper.billingClient = billingClient
        // A freshly built client is not ready, so this starts the connection, and its result is
        // reported to BillingHelper.billingClientStateListener.
        if (!billingClient.isReady) {
            BillingHelper.billingClient!!.startConnection(BillingHelper.billingClientStateListener)
        }

        try {
            // If registration fails, the exception is only logged; currentActivity then stays null
            // and onMoveToForeground returns early every time.
            this.registerActivityLifecycleCallbacks(this)
        } catch (e: Exception) {
            Log.d("appLicatopnLogs", "Exception in registerActivityLifecycleCallbacks: $e")
        }

        // Observe the app coming to the foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        appOpenAd = AppOpenManager()

    }

    /**
     * Returns true only when the manager already holds an ad; otherwise it starts a load as a side
     * effect and reports false.
     */
    fun isAdAvailable(): Boolean {
        return if (appOpenAd.ad != null) {
            true
        } else {
            appOpenAd.loadAd(applicationContext)
            false
        }
    }

    /**
     * Fires on the process-wide ON_START, when an activity becomes visible after all of them were
     * stopped, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.d("appliaction_class_logs", "Move to foreground...!")
        val current = currentActivity ?: return
        if (!InterstitialAdManager.isAdShown && AdFlags.appOpenAllowed && !RewardAds.isShowing) {
            // Ads update and show logic
            Log.d("OnSpotAppOpenLogs", "appOpenOnSpotLoad value on Application Class: ${AdConfig.appOpenOnSpotLoad}")
            // A value of 1 loads an ad now behind a loading dialog; any other value uses the
            // manager's showAdIfAvailable.
            if (AdConfig.appOpenOnSpotLoad == 1) {
                Log.d("OnSpotAppOpenLogs", "appOpenOnSpotLoad called from application class")
                val manager = appOpenAd
                // While a billing query is in progress, nothing is shown or loaded.
                if (BillingHelper.isQueryInProgress) {
                    Log.d("OnSpotLogs", "App Purchased")
                } else {
                    try {
                        // Any dialog left from an earlier return is dismissed before a new one is
                        // made.
                        if (manager.loadingDialog?.isShowing == true) {
                            manager.loadingDialog?.dismiss()
                        }
                    } catch (e: Exception) {
                    }
                    if (manager.isShowingAd) {
                        try {
                            manager.loadingDialog?.dismiss()
                        } catch (e: Exception) {
                        }
                        Log.d("OnSpotLogs", "The app open ad is already showing.")
                    } else {
                        // Loading dialog shown while the ad is fetched or displayed
                        try {
                            // The dialog is built on the current activity, cannot be cancelled,
                            // and has a transparent, full-width window. It is stored on the
                            // manager so that the load callback and later passes can dismiss it.
                            // Exceptions, for example from an activity whose window is gone, are
                            // swallowed.
                            val dialog = Dialog(current)
                            manager.loadingDialog = dialog
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            manager.loadingDialog?.setCancelable(false)
                            manager.loadingDialog?.setContentView(R.layout.app_open_loading_dialog)
                            manager.loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            manager.loadingDialog?.window?.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            AdFlags.isAdPending = false
                            manager.loadingDialog?.show()
                        } catch (e: Exception) {
                        }
                        // If a load is already running, the new dialog is closed at once and no
                        // second load starts.
                        if (manager.isLoadingAd) {
                            try {
                                manager.loadingDialog?.dismiss()
                            } catch (e: Exception) {
                            }
                        } else if (manager.isAdLoaded) {
                            AdFlags.isAdPending = false
                            CoroutineScope(Dispatchers.Main).launch {
                                manager.ad?.show(current)
                            }
                        } else {
                            // This shared ref is also handed to OnSpotAppOpenLoadCallback.
                            val shouldExitEarly = Ref.BooleanRef()
                            var adUnitId = AdConfig.appOpenAdId
                            // The coroutine is posted to the main thread, and this method runs
                            // there too, so it runs only after this method returns. The check
                            // below therefore reads false, and any later true reaches only the
                            // callback through the shared ref.
                            CoroutineScope(Dispatchers.Main).launch {
                                if (manager.isShowingAd) {
                                    shouldExitEarly.element = true
                                }
                            }
                            Log.d("shouldExitEarlyValue", "shouldExitEarly Value : ${shouldExitEarly.element} ")
                            if (!shouldExitEarly.element) {
                                // Marked before the request so that another foreground event
                                // during the load takes the isLoadingAd branch above.
                                manager.isLoadingAd = true
                                val request = AdRequest.Builder().build()
                                // An empty remote ad unit id falls back to the id in resources.
                                if (adUnitId.isEmpty()) {
                                    adUnitId = current.getString(R.string.app_open_ad_id)
                                }
                                AppOpenAd.load(current, adUnitId, request, OnSpotAppOpenLoadCallback(manager, shouldExitEarly, current))
                            }
                        }
                    }
                }
            } else {
                // When showAdIfAvailable invokes the lambda, it dismisses whatever loading dialog
                // the manager holds.
                appOpenAd.showAdIfAvailable(current) {
                    appOpenAd.loadingDialog?.dismiss()
                }
            }
        } else {
            // Re-enables app-open ads whenever this return was skipped, so only one return is
            // lost, whether the cause was a disabled flag or another ad on screen.
            AdFlags.appOpenAllowed = true
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Updated on every activity start, so it is set before the process ON_START that follows
        // it.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
        // Any activity pause clears the pending-ad flag.
        AdFlags.isAdPending = false
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }



}
