/*
 * Provides one object that serves as several callback types, and the constructor's kind picks what
 * the shared methods do. apply converts subtitle cues to and from Bundles, casts container items,
 * or reads a timestamp. matchesMagic checks four header bytes, and createExtractors builds a
 * one-element extractor array. The remaining listeners log permission, remote and reward-ad
 * events. The companion functions act on billing results through the shared BillingHelper state:
 * they acknowledge purchases, refresh queries and cache product details by id.
 */
package app.core

import app.text.NamedSpan
import app.text.IntTripleSpan
import app.text.SpanBundles
import app.text.TextCue
import app.text.UnderlineSpanMarker

import app.host.FragmentHost

import app.extractor.Extractor
import app.extractor.ExtractorsProvider

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.util.Log

import app.ads.BillingHelper
import app.ads.RewardAds

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnFailureListener
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

import app.util.Assertions

import app.container.DialogClickListenerTwo
import app.container.ContainerItem

import app.fallback.FallbackExtractor

import app.media.SimpleClickListener
import app.media.TimedValue

import java.io.ByteArrayOutputStream
import org.json.JSONObject

/**
 * kind is fixed at construction and selects a branch in apply, matchesMagic and createExtractors.
 * Values not listed there take each method's else branch.
 */
class CallbackHub(@JvmField val kind: Int) : ExtractorsProvider, FragmentHost, PermissionRequestErrorListener, OnUserEarnedRewardListener, OnFailureListener {

    /**
     * The input's expected type depends on kind, and a mismatch fails the cast with
     * ClassCastException.
     */
    override fun apply(value: Any?): Any? =
        when (kind) {
            // Writes the cue into a Bundle. Text and spans are stored only when text is non-null,
            // and spans only when the text is Spanned. Each supported span class gets a type tag:
            // 1 for NamedSpan with its name and id, 2 for IntTripleSpan with its three ints, and 3
            // for UnderlineSpanMarker with no data. The span list is stored only if it is
            // non-empty. The bitmap is stored as PNG bytes, where the quality argument 0 does not
            // matter, and Assertions.checkState fails if compression returns false.
            13   -> { val cue = value as TextCue; val bundle = Bundle(); val text = cue.text; if (text != null) { bundle.putCharSequence(TextCue.TEXT_KEY, text); if (text is Spanned) { val spanned = text as Spanned; val startKey = SpanBundles.START; val list = ArrayList<Bundle?>(); for (namedSpan in spanned.getSpans(0, spanned.length, NamedSpan::class.java)) { val spanBundle = Bundle(); spanBundle.putString(NamedSpan.NAME_KEY, namedSpan.name); spanBundle.putInt(NamedSpan.ID_KEY, namedSpan.id); list.add(SpanBundles.wrapSpan(spanned, namedSpan, 1, spanBundle)) }; for (tripleSpan in spanned.getSpans(0, spanned.length, IntTripleSpan::class.java)) { val spanBundle2 = Bundle(); spanBundle2.putInt(IntTripleSpan.FIRST, tripleSpan.first); spanBundle2.putInt(IntTripleSpan.SECOND, tripleSpan.second); spanBundle2.putInt(IntTripleSpan.THIRD, tripleSpan.third); list.add(SpanBundles.wrapSpan(spanned, tripleSpan, 2, spanBundle2)) }; for (marker in spanned.getSpans(0, spanned.length, UnderlineSpanMarker::class.java)) { list.add(SpanBundles.wrapSpan(spanned, marker, 3, null)) }; if (!list.isEmpty()) bundle.putParcelableArrayList(TextCue.SPANS_KEY, list) } }; bundle.putSerializable(TextCue.ALIGNMENT_KEY, cue.textAlignment); bundle.putSerializable(TextCue.MULTI_ROW_ALIGNMENT_KEY, cue.multiRowAlignment); bundle.putFloat(TextCue.LINE_KEY, cue.line); bundle.putInt(TextCue.LINE_TYPE_KEY, cue.lineType); bundle.putInt(TextCue.LINE_ANCHOR_KEY, cue.lineAnchor); bundle.putFloat(TextCue.POSITION_KEY, cue.position); bundle.putInt(TextCue.POSITION_ANCHOR_KEY, cue.positionAnchor); bundle.putInt(TextCue.TEXT_SIZE_TYPE_KEY, cue.textSizeType); bundle.putFloat(TextCue.TEXT_SIZE_KEY, cue.textSize); bundle.putFloat(TextCue.SIZE_KEY, cue.size); bundle.putFloat(TextCue.WIDTH_KEY, cue.width); bundle.putBoolean(TextCue.WINDOW_COLOR_SET_KEY, cue.windowColorSet); bundle.putInt(TextCue.BACKGROUND_COLOR_KEY, cue.backgroundColor); bundle.putInt(TextCue.EDGE_TYPE_KEY, cue.edgeType); bundle.putFloat(TextCue.SHEAR_KEY, cue.shear); val bitmap = cue.bitmap; if (bitmap != null) { val stream = ByteArrayOutputStream(); Assertions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)); bundle.putByteArray(TextCue.BITMAP_DATA_KEY, stream.toByteArray()) }; bundle }
            // Rebuilds a TextCue from a Bundle. Span entries whose type tag is missing or not 1–3
            // are skipped, and types 1 and 2 require their data bundle. The bitmap comes from
            // BITMAP_KEY first, then from the PNG bytes. line and lineType are read only when both
            // of their keys are present, and the same holds for textSize and textSizeType. Missing
            // values fall back to -3.4028235E38f, Int.MIN_VALUE, -16777216 or 0. windowColorSet
            // also needs the background colour key.
            12   -> { val bundle = value as Bundle; var charSequence: CharSequence? = bundle.getCharSequence(TextCue.TEXT_KEY); if (charSequence != null) { val parcelableArrayList = bundle.getParcelableArrayList<Bundle>(TextCue.SPANS_KEY); if (parcelableArrayList != null) { val spannable = SpannableString.valueOf(charSequence); charSequence = spannable; for (spanBundle in parcelableArrayList) { val start = spanBundle.getInt(SpanBundles.START); val end = spanBundle.getInt(SpanBundles.END); val flags = spanBundle.getInt(SpanBundles.FLAGS); val type = spanBundle.getInt(SpanBundles.TYPE, -1); val data = spanBundle.getBundle(SpanBundles.BUNDLE); if (type != 1) { if (type != 2) { if (type != 3) continue; spannable.setSpan(UnderlineSpanMarker(), start, end, flags); continue }; spannable.setSpan(IntTripleSpan(data!!.getInt(IntTripleSpan.FIRST), data.getInt(IntTripleSpan.SECOND), data.getInt(IntTripleSpan.THIRD)), start, end, flags); continue }; spannable.setSpan(NamedSpan(data!!.getString(NamedSpan.NAME_KEY)!!, data.getInt(NamedSpan.ID_KEY)), start, end, flags) } } } else { charSequence = null }; val textAlignment = bundle.getSerializable(TextCue.ALIGNMENT_KEY) as Layout.Alignment?; val multiRowAlignment = bundle.getSerializable(TextCue.MULTI_ROW_ALIGNMENT_KEY) as Layout.Alignment?; var bitmap = bundle.getParcelable<Bitmap>(TextCue.BITMAP_KEY); if (bitmap == null) { val byteArray = bundle.getByteArray(TextCue.BITMAP_DATA_KEY); bitmap = if (byteArray != null) BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size) else null }; val lineKey = TextCue.LINE_KEY; val line = if (bundle.containsKey(lineKey)) { val lineTypeKey = TextCue.LINE_TYPE_KEY; if (bundle.containsKey(lineTypeKey)) { bundle.getFloat(lineKey) } else -3.4028235E38f } else -3.4028235E38f; val lineType = if (bundle.containsKey(lineKey)) { val lineTypeKey = TextCue.LINE_TYPE_KEY; if (bundle.containsKey(lineTypeKey)) bundle.getInt(lineTypeKey) else Int.MIN_VALUE } else Int.MIN_VALUE; val lineAnchorKey = TextCue.LINE_ANCHOR_KEY; val lineAnchor = if (bundle.containsKey(lineAnchorKey)) { bundle.getInt(lineAnchorKey) } else Int.MIN_VALUE; val positionKey = TextCue.POSITION_KEY; val position = if (bundle.containsKey(positionKey)) { bundle.getFloat(positionKey) } else -3.4028235E38f; val positionAnchorKey = TextCue.POSITION_ANCHOR_KEY; val positionAnchor = if (bundle.containsKey(positionAnchorKey)) { bundle.getInt(positionAnchorKey) } else Int.MIN_VALUE; val textSizeKey = TextCue.TEXT_SIZE_KEY; val textSize = if (bundle.containsKey(textSizeKey)) { val textSizeTypeKey = TextCue.TEXT_SIZE_TYPE_KEY; if (bundle.containsKey(textSizeTypeKey)) { bundle.getFloat(textSizeKey) } else -3.4028235E38f } else -3.4028235E38f; val textSizeType = if (bundle.containsKey(textSizeKey)) { val textSizeTypeKey = TextCue.TEXT_SIZE_TYPE_KEY; if (bundle.containsKey(textSizeTypeKey)) bundle.getInt(textSizeTypeKey) else Int.MIN_VALUE } else Int.MIN_VALUE; val sizeKey = TextCue.SIZE_KEY; val size = if (bundle.containsKey(sizeKey)) { bundle.getFloat(sizeKey) } else -3.4028235E38f; val widthKey = TextCue.WIDTH_KEY; val width = if (bundle.containsKey(widthKey)) { bundle.getFloat(widthKey) } else -3.4028235E38f; val backgroundColorKey = TextCue.BACKGROUND_COLOR_KEY; val backgroundColor = if (bundle.containsKey(backgroundColorKey)) { bundle.getInt(backgroundColorKey) } else -16777216; val windowColorSet = bundle.getBoolean(TextCue.WINDOW_COLOR_SET_KEY, false) && bundle.containsKey(backgroundColorKey); val edgeTypeKey = TextCue.EDGE_TYPE_KEY; val edgeType = if (bundle.containsKey(edgeTypeKey)) { bundle.getInt(edgeTypeKey) } else Int.MIN_VALUE; val shearKey = TextCue.SHEAR_KEY; val shear = if (bundle.containsKey(shearKey)) { bundle.getFloat(shearKey) } else 0.0f; TextCue(charSequence, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, width, windowColorSet, backgroundColor, edgeType, shear) }
            // The value is passed through unchanged as a nullable ContainerItem.
            3    -> value as ContainerItem?
            else -> { val timeUs = (value as TimedValue).timeUs; if (timeUs == -9223372036854775807L) 0L else timeUs }
        }

    /**
     * Each byte parameter is compared as a plain int. When format is 2, the fourth byte is not
     * checked.
     */
    fun matchesMagic(format: Int, byte0: Int, byte1: Int, byte2: Int, byte3: Int): Boolean =
        when (kind) {
            // Kind 1 never matches, whatever the bytes are.
            1    -> false
            else -> ((byte0 == 67 && byte1 == 79 && byte2 == 77 && (byte3 == 77 || format == 2)) || (byte0 == 77 && byte1 == 76 && byte2 == 76 && (byte3 == 84 || format == 2)))
        }

    /**
     * Each call returns a fresh one-element array.
     */
    override fun createExtractors(): Array<Extractor> =
        when (kind) {
            // Only kind 0 builds a PrimaryExtractor, and only kind 4 builds a
            // DialogClickListenerTwo. Every other kind gets a FallbackExtractor.
            0    -> arrayOf(PrimaryExtractor())
            4    -> arrayOf(DialogClickListenerTwo(16, SimpleClickListener.DEFAULT))
            else -> arrayOf(FallbackExtractor())
        }

    /**
     * The error is only logged, and the permission flow is not retried here.
     */
    override fun onError(error: DexterError) {
        Log.e("logPermission", "Dexter Error: $error")
    }

    override fun onFailure(e: Exception) {
        Log.e("remoteLogs", "Remote addOnFailureListener error called: ${e.message}")
    }

    /**
     * Besides logging, this sets the shared RewardAds.isShowing flag to true. Nothing here resets
     * it.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        var rewardAmount = rewardItem.amount
        var rewardType = rewardItem.type
        Log.d("logsRewardAds", "User earned the reward. $rewardAmount $rewardType")
        RewardAds.isShowing = true
    }

    /**
     * These functions share BillingHelper's static state, including billingClient. Any path that
     * acknowledges a purchase needs billingClient to be set, or the !! throws.
     */
    companion object {
        @JvmStatic
        fun handlePurchases(billingResult: BillingResult, list: List<Purchase>?) {
            // Response code 0 is the only one handled. Any other code, or a null list, leaves
            // everything untouched.
            if (billingResult.responseCode == 0) {
                Log.i("billingLogs", "launch_Subscription_billing_flow: Billing Response OK")
                if (list != null) {
                    // Loop through each purchase
                    for (purchase in list) {
                        Log.d("billingLogs", "handlePurchase called")
                        // A malformed originalJson makes the JSONObject constructor throw, and
                        // nothing here catches it.
                        val json = JSONObject(purchase.originalJson)
                        // A missing purchaseState defaults to 1, so such a purchase is processed.
                        if (json.optInt("purchaseState", 1) != 4) { // Check if purchase is not in the state of processing.
                            Log.d("billingLogs", "handlePurchase Purchase.PurchaseState called")
                            // A missing acknowledged field defaults to true, so such a purchase
                            // takes the else branch and only triggers a refresh.
                            if (!json.optBoolean("acknowledged", true)) {
                                // Acknowledge the purchase if it hasn't been acknowledged yet
                                val token: String? = json.optString("token", json.optString("purchaseToken"))
                                if (token == null) { throw IllegalArgumentException("Purchase token must be set") }
                                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                                val client = BillingHelper.billingClient!!
                                // The acknowledgement completes asynchronously. queryPurchases
                                // runs only if the callback reports code 0, so a failed
                                // acknowledgement triggers no refresh.
                                client.acknowledgePurchase(params) { result ->
                                    if (result.responseCode == 0) {
                                        BillingHelper.queryPurchases()
                                    }
                                }
                            } else {
                                // Purchase has already been acknowledged
                                Log.d("billingLogs", "OnPurchase Item Dialog Called...!")
                                // This can run once per purchase in the list, so several
                                // queryPurchases calls may be issued.
                                BillingHelper.queryPurchases()
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun cacheProductList(list: List<ProductDetails>) {
            // Any exception raised while caching is swallowed, so a failure can leave some slots
            // updated and others untouched.
            try {
                if (!list.isEmpty()) {
                    for (details in list) {
                        val productId = details.productId
                        // The four id checks are independent. A product whose id equals several
                        // configured ids fills each matching slot, and a product matching none is
                        // skipped.
                        if (productId == BillingHelper.firstProductId) {
                            BillingHelper.cachedProductDetails = details
                            Log.d("productList", "Trial Purchase: " + BillingHelper.cachedProductDetails)
                        }
                        if (productId == BillingHelper.secondProductId) {
                            BillingHelper.pendingProductDetails = details
                            Log.d("productList", "Weekly Purchase: " + BillingHelper.pendingProductDetails)
                        }
                        if (productId == BillingHelper.thirdProductId) {
                            BillingHelper.selectedProductDetails = details
                            Log.d("productList", "Monthly Purchase: " + BillingHelper.selectedProductDetails)
                        }
                        if (productId == BillingHelper.fourthProductId) {
                            BillingHelper.lastProductDetails = details
                            Log.d("productList", "Yearly Purchase: " + BillingHelper.lastProductDetails)
                        }
                    }
                } else {
                    // Handle case where no products are returned
                    BillingHelper.cachedProductDetails = null
                }
            } catch (e: Exception) {
                // Ignored
            }
        }

        @JvmStatic
        fun verifySubscriptionPurchases(billingResult: BillingResult, list: List<Purchase>) {
            // Unlike handlePurchases, every purchase that is not in state 4 is acknowledged here,
            // whatever its acknowledged field says.
            if (billingResult.responseCode == 0) {
                for (purchase in list) {
                    val json = JSONObject(purchase.originalJson)
                    if (json.optInt("purchaseState", 1) != 4) { // Check if purchase is not in the state of processing.
                        Log.d("billingLogs", "verifySubPurchase called")
                        // The flag is set to true for each such purchase and is not cleared
                        // anywhere in this function.
                        BillingHelper.isQueryInProgress = true
                        val purchaseJson = json
                        val token: String? = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"))
                        if (token == null) { throw IllegalArgumentException("Purchase token must be set") }
                        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                        val client = BillingHelper.billingClient!!
                        // The result is only logged: no refresh follows, and a failed
                        // acknowledgement is not retried.
                        client.acknowledgePurchase(params) { result ->
                            Log.d("billingLogs", "acknowledgePurchase: ${result.responseCode}")
                        }
                    }
                }
            }
        }
    }
}
