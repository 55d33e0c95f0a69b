/*
 * Drives the premium flows under Robolectric, each test starting from AppStart's fresh-process
 * state as a returning user on Home. Before each test, freshProcess writes a four-product
 * subscription catalogue to a temporary file and hands its path over in the billing.stub.catalogue
 * system property, then gives AppStart.config a remote-config chunk that turns on the home premium
 * card and top banner. The tests read prices from views, billing launches from the "BillingClient"
 * log tag, and paid state from BillingHelper.isQueryInProgress. clear drops the properties and
 * resets BillingHelper's fields so no test sees another's state.
 */
package com.elnovik.fakecall.fakechat.prankcall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AdsAdapter
import app.ads.BillingHelper
import app.callalert.SubscriptionActivity
import app.core.CallbackHub
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.IncomingCallFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.PremiumScreen
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Issue 11: prices from the billing catalogue, purchases that end unpaid, and what a paid user gets. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @get:Rule val tmp = TemporaryFolder()

    @Before
    fun freshProcess() {
        AppStart.freshProcess()
        // Builds one offer with a single pricing phase; offer("monthly", "$6.99", "P1M") gives
        // offerToken "tok-monthly", the token the purchase test later expects in the launch log.
        val offer = { plan: String, price: String, period: String -> JSONObject().put("basePlanId", plan).put("offerToken", "tok-$plan")
            .put("pricingPhases", JSONArray().put(JSONObject().put("formattedPrice", price).put("billingPeriod", period))) }
        val catalogue = JSONArray()
        // Each product carries one base plan with the same id; weekly_trial's $1.99 is checked
        // only on Home's card, the other three on the plans screen.
        listOf(Triple("weekly_trial", "$1.99", "P1W"), Triple("weekly", "$2.49", "P1W"), Triple("monthly", "$6.99", "P1M"), Triple("yearly", "$39.99", "P1Y"))
            .forEach { (id, price, period) -> catalogue.put(JSONObject().put("productId", id).put("productType", "subs")
                .put("subscriptionOfferDetails", JSONArray().put(offer(id, price, period)))) }
        System.setProperty("billing.stub.catalogue", tmp.newFile().apply { writeText(catalogue.toString()) }.path)
        val chunk = JSONObject().put("homePremiumKeys", JSONObject().put("showPremiumTop", 1))
            .put("homeScreenAds", JSONObject().put("homeTopBannerAd", 1))
        AppStart.config(tmp.newFile(), chunk)
    }

    @After
    fun clear() {
        System.clearProperty("billing.stub.catalogue")
        System.clearProperty("remoteconfig.stub.file")
        // BillingHelper keeps these fields outside the activity, so without this reset the next
        // test would start with this one's query flag and product details.
        BillingHelper.isQueryInProgress = false
        BillingHelper.apply { cachedProductDetails = null; pendingProductDetails = null; selectedProductDetails = null; lastProductDetails = null }
    }

    /** A returning user (onboarding done) starts the app and waits past the splash. */
    private fun home(): FragmentActivity = AppStart.home()

    /**
     * Each tap is followed by two seconds of app time (AppStart.idle takes seconds, as StartApp
     * shows), so posted work finishes before the next assertion.
     */
    private fun click(activity: FragmentActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppStart.idle(2)
    }

    private fun text(activity: FragmentActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Home → Settings → the premium row. */
    private fun plans(activity: FragmentActivity) {
        click(activity, R.id.layoutMenuFour)
        click(activity, R.id.rowTwo)
        assertTrue(AppStart.shownScreen(activity) is PremiumScreen)
    }

    /**
     * 1 when a banner sits in Home's first ad slot, 0 when none does.
     */
    private fun homeBannerAds(activity: FragmentActivity) =
        activity.findViewById<View>(R.id.adSlotOne).findViewById<ViewGroup>(R.id.frameBannerAds).childCount

    /** The video list (Room runs on real threads), then a tap on the premium-locked character. */
    private fun tapPremiumCharacter(activity: FragmentActivity) {
        click(activity, R.id.layoutMenuThree)
        val rv = (AppStart.shownScreen(activity) as FakeCallFragment).requireView().findViewById<RecyclerView>(2131362684)
        // Index of the first premium item, or -1 while the adapter or its list is still null or
        // holds no premium item.
        val premium = { (rv.adapter as AdsAdapter?)?.ads?.indexOfFirst { it.is_premium } ?: -1 }
        // Polls up to 100 times, sleeping 20 ms and idling between tries, because Room fills the
        // list on real threads; once found, the remaining rounds do nothing.
        repeat(100) { if (premium() < 0) { Thread.sleep(20); AppStart.idle(1) } }
        val position = premium()
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled in first.
        rv.scrollToPosition(position)
        AppStart.idle(1)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppStart.idle(1)
    }

    @Test
    fun catalogueGivesThePricesOnThePlansAndHomeCards() {
        val activity = home()
        plans(activity)
        // The price views are not in plan order: priceThree holds weekly, priceOne monthly and
        // priceTwo yearly.
        assertEquals(listOf("$2.49", "$6.99", "$39.99"), listOf(R.id.priceThree, R.id.priceOne, R.id.priceTwo).map { text(activity, it) })
        assertEquals("It's Just $6.99/Month", text(activity, R.id.monthlyPriceText))
        click(activity, R.id.planCardTwo)
        assertEquals("It's Just $39.99/Year", text(activity, R.id.monthlyPriceText))

        // Two steps are needed to reach Home: backLayout leaves the plans screen, the back press
        // leaves Settings.
        click(activity, R.id.backLayout)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(2)
        assertTrue(AppStart.shownScreen(activity) is MainFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.premiumCardFive).visibility)
        assertTrue(text(activity, R.id.tvDescriptionFive).contains("$1.99/Week"))
    }

    @Test
    fun buyingAPlanEndsCancelledAndChangesNothing() {
        val activity = home()
        plans(activity)
        click(activity, R.id.planCardOne)
        click(activity, R.id.subscribeText)
        // A launch is logged as "launchBillingFlow <productId> <offerToken>", so this shows the
        // monthly offer was the one launched.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").any { it.msg == "launchBillingFlow monthly tok-monthly" })
        // The flag turns true only once a paid purchase reaches the app's handler, as
        // paidUserSeesNoAdsAndNoLocks shows.
        assertFalse(BillingHelper.isQueryInProgress)
        assertTrue(AppStart.shownScreen(activity) is PremiumScreen)
    }

    @Test
    fun premiumDialogBuysTheTrialThroughSubscriptionActivity() {
        val activity = home()
        tapPremiumCharacter(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.trialButton).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, intent.component!!.className)
        // setup() runs the activity through create, start and resume with the captured intent; it
        // must then finish by itself after launching the trial offer.
        val subscription = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        AppStart.idle(1)
        assertTrue(subscription.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("BillingClient").any { it.msg == "launchBillingFlow weekly_trial tok-weekly_trial" })
        assertFalse(BillingHelper.isQueryInProgress)
    }

    @Test
    fun paidUserSeesNoAdsAndNoLocks() {
        val activity = home()
        // The remote config arrives after Home's first view: its banner slot shows on the next visit
        click(activity, R.id.layoutMenuFour)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(2)
        assertEquals(1, homeBannerAds(activity))
        // The test alone pays: the client's purchases answer, with one paid purchase, goes to the app's handler
        val paid = Purchase("""{"productId":"weekly","purchaseToken":"paid-token","purchaseState":0}""", "")
        // The query runs through the app's own client, but its purchase list is dropped (the _
        // parameter), so verifySubscriptionPurchases sees exactly the one paid purchase.
        BillingHelper.billingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()) { result, _ ->
            CallbackHub.verifySubscriptionPurchases(result, listOf(paid))
        }
        AppStart.idle(1)
        assertTrue(BillingHelper.isQueryInProgress)

        click(activity, R.id.layoutMenuFour)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(2)
        assertEquals(0, homeBannerAds(activity))
        tapPremiumCharacter(activity)
        // With the paid purchase, the premium character opens the call screen directly instead of
        // the premium dialog.
        assertTrue(AppStart.shownScreen(activity) is IncomingCallFragment)
    }
}
