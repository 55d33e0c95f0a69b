/*
 * Holds app-wide helpers for the call feature: loading bundled character data from a raw JSON
 * resource, sending analytics events, building a non-cancelable premium dialog styled from
 * AdConfig, and starting an alert loop that vibrates and drives TorchController. The premium
 * dialog reads AdConfig strings and numbers and treats an empty string or a zero as "use the
 * bundled default". Each colour block has its own try, so one unparsable value leaves only that
 * element unstyled. The alert path first stops any running vibration and torch blinking, converts
 * AdConfig seconds to milliseconds, then hands everything to runNotificationLoop inside the
 * owner's lifecycle scope.
 */
package app.callalert

import androidx.navigation.NavController
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import app.ads.BillingHelper
import app.ads.ConsentOrShowTask
import app.binding.MediaItemBinding
import app.json.AdConfig
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.view.animation.AnimationUtils
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.FakeCall
import com.elnovik.fakecall.fakechat.prankcall.classes.FakeCallList
import com.elnovik.fakecall.fakechat.prankcall.databinding.DialogPremiumBinding
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.io.InputStreamReader

object CallScreenUtils {
    var shownFlag = false
    var counter = 0
        var appConfig: ConsentOrShowTask? = null

    /**
     * Parses R.raw.characters with Gson into FakeCallList and rebuilds it as a FakeCall. The
     * reader is closed by use even when parsing fails, and any read or parse exception reaches the
     * caller.
     */
    fun loadFakeCalls(context: Context): FakeCall {
        val inputStream = context.resources.openRawResource(R.raw.characters)
        val reader = InputStreamReader(inputStream)
        val gson = Gson()
        val fakeCallList = reader.use { gson.fromJson(it, FakeCallList::class.java) }

        // Splits each character's message entries into two parallel lists, so sendMessages[i] and
        // replyMessages[i] come from the same entry and both lists are as long as messages.
        val CharacterList = fakeCallList.characters.map { character ->
            com.elnovik.fakecall.fakechat.prankcall.classes.Character(
                id = character.id,
                characterName = character.characterName,
                characterImage = character.characterImage,
                sendMessages = character.messages.map { it.sendMessages },
                replyMessages = character.messages.map { it.replyMessages }
            )
        }
        return FakeCall(
            id = fakeCallList.id,
            characters = CharacterList
        )
    }


    /**
     * Logs eventName to Firebase Analytics and repeats the name in the bundle under "EventName". A
     * null context skips logging, and any exception from the analytics call is swallowed.
     */
    fun logEvent(context: Context?, eventName: String) {
        try {
            val firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle().apply {
                putString("EventName", eventName)
            }
            firebaseAnalytics?.logEvent(eventName, bundle)
        } catch (_: Exception) {

        }
    }
    /**
     * Builds and shows the premium dialog. The caller's yesListener runs with the dialog as
     * receiver and is wired only to the cancel icon, so closing the dialog is up to that listener.
     */
    fun showPremiumDialog(
        ctx: FragmentActivity,
        yesListener: (Dialog).() -> Unit
    ) {
        val dialog = Dialog(ctx)

        val binding = DialogPremiumBinding.inflate(LayoutInflater.from(ctx))

        binding.root.let {
            dialog.setContentView(it)
        }
        dialog.window?.setLayout(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps cannot close it, which leaves the cancel icon as the way
        // out.
        dialog.setCancelable(false)
        // Set click listeners
        binding.trialButton.setOnClickListener {

            // Opens SubscriptionActivity with the product and base plan ids from AdConfig; tapping
            // the ad container below starts the same screen.
            ctx.startActivity(Intent(ctx, SubscriptionActivity::class.java).putExtra("productId", AdConfig.productId).putExtra("basePlanId", AdConfig.basePlanId))
        }


        // Fall back to the bundled link when no remote one is configured
        val premiumUrl = AdConfig.premiumButtonText.ifEmpty { ctx.getString(R.string.premium_link) }
        binding.premiumButton.setOnClickListener {
            openLink(premiumUrl,ctx)
        }

        val restoreUrl = AdConfig.restoreButtonText.ifEmpty { ctx.getString(R.string.restore_link) }
        binding.restoreButton.setOnClickListener {
            openLink(restoreUrl,ctx)

        }

        binding.adContainer.setOnClickListener {
            ctx.startActivity(Intent(ctx, SubscriptionActivity::class.java).putExtra("productId", AdConfig.productId).putExtra("basePlanId", AdConfig.basePlanId))
        }

        binding.cancelIcon.setOnClickListener {
            dialog.yesListener()
        }

        val blink = AnimationUtils.loadAnimation(ctx, R.anim.blink_animation)
        binding.adContainer.startAnimation(blink)

        try {

            // Glide loads the header only when a non-empty URL is configured, showing the
            // placeholder while loading and the error drawable on failure. It is bound to the
            // application context, not the activity.
            val imageUrl = AdConfig.headerImageUrl ?:""
            if (imageUrl.isNotEmpty()) {
                Glide.with(ctx.applicationContext)
                    .load(imageUrl)
                    .placeholder(R.drawable.premium_header_placeholder)
                    .error(R.drawable.premium_header_error)
                    .into(binding.headerImage)
            }

        } catch (_: Exception) {
        }

        // Configure colors from AdConfig
        try {
            // Premium container gradient
            val defaultColor1 = ContextCompat.getColor(ctx, R.color.premium_gradient_start)
            val defaultColor2 = ContextCompat.getColor(ctx, R.color.premium_gradient_end)
            val defaultStroke = ContextCompat.getColor(ctx, R.color.premium_stroke)

            // Each colour uses the AdConfig hex string when it is non-empty and the resource
            // colour otherwise. Color.parseColor throws on a malformed string, which skips the
            // whole block and leaves the container's layout background in place.
            val gradientStart = if (AdConfig.premiumGradientStartColor.isNotEmpty())
                Color.parseColor(AdConfig.premiumGradientStartColor) else defaultColor1
            val gradientEnd = if (AdConfig.premiumGradientEndColor.isNotEmpty())
                Color.parseColor(AdConfig.premiumGradientEndColor) else defaultColor2
            val strokeColor = if (AdConfig.dialogPremiumHomeBackgroundStrokeColor.isNotEmpty())
                Color.parseColor(AdConfig.dialogPremiumHomeBackgroundStrokeColor) else defaultStroke
            // Zero means unset, so radius falls back to 12 and stroke width to 2, both taken by
            // GradientDrawable as pixels. For example, a configured radius of 20 gives a 20f
            // corner.
            val cornerRadius = if (AdConfig.dialogPremiumHomeRadius != 0)
                AdConfig.dialogPremiumHomeRadius.toFloat() else 12f
            val strokeWidth = if (AdConfig.dialogPremiumHomeStrokeWidth != 0)
                AdConfig.dialogPremiumHomeStrokeWidth else 2

            val gradient = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(gradientStart, gradientEnd)
            )
            gradient.cornerRadius = cornerRadius
            gradient.setStroke(strokeWidth, strokeColor)
            binding.premiumContainer.background = gradient

        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting Premium background: ${e.message}")
        }

        // Set title
        val defaultTitle = ctx.getString(R.string.dialog_title_premium)
        val adTitle = AdConfig.premiumTitle
        binding.title.text = if (adTitle.isNotEmpty()) adTitle else defaultTitle


        // Button text color
        val defaultButtonTextColor = ctx.getColor(R.color.dialog_bg)

        // One colour is shared by the premium, restore and trial buttons, so a bad string leaves
        // all three at their layout colour.
        try {
            val btncolor = if (AdConfig.dialogPremiumButtonTextColor.isNotEmpty())
                Color.parseColor(AdConfig.dialogPremiumButtonTextColor) else defaultButtonTextColor
            binding.premiumButton.setTextColor(btncolor)
            binding.restoreButton.setTextColor(btncolor)
            binding.trialButton.setTextColor(btncolor)
        } catch (_: Exception) {
        }

        // Price text color
        try {
            // Price text defaults to the same dialog_bg colour as the buttons, not the title
            // colour.
            binding.price.setTextColor(
                if (AdConfig.priceTextColor.isNotEmpty())
                    Color.parseColor(AdConfig.priceTextColor)
                else
                    defaultButtonTextColor
            )
        } catch (_: Exception) {
        }

        // Title text color
        val defaultTextColor = ctx.getColor(R.color.dlg_text_title_txt)
        try {
            binding.title.setTextColor(
                if (AdConfig.titleTextColor.isNotEmpty())
                    Color.parseColor(AdConfig.titleTextColor)
                else
                    defaultTextColor
            )
        } catch (_: Exception) {
        }


        // Ad view background
        try {
            val defaultGradientStart = ContextCompat.getColor(ctx, R.color.dlg_ad_grad_start)
            val defaultGradientEnd = ContextCompat.getColor(ctx, R.color.dlg_ad_grad_end)
            // The default stroke reuses the ad gradient's start colour. The stroke width below is
            // fixed at 2 pixels with no AdConfig override.
            val defaultStroke = ContextCompat.getColor(ctx, R.color.dlg_ad_grad_start)

            val adGradientStart = if (AdConfig.adGradientStartColor.isNotEmpty())
                Color.parseColor(AdConfig.adGradientStartColor) else defaultGradientStart
            val adGradientEnd = if (AdConfig.adGradientEndColor.isNotEmpty())
                Color.parseColor(AdConfig.adGradientEndColor) else defaultGradientEnd
            val adStrokeColor = if (AdConfig.adStrokeColor.isNotEmpty())
                Color.parseColor(AdConfig.adStrokeColor) else defaultStroke
            val adCornerRadius = if (AdConfig.adCornerRadius != 0)
                AdConfig.adCornerRadius.toFloat() else 12f

            val gradient = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(adGradientStart, adGradientEnd)
            )
            gradient.cornerRadius = adCornerRadius
            gradient.setStroke(2, adStrokeColor)
            binding.adContainer.background = gradient

        } catch (e: Exception) {
            Log.e("homeLogs", "Error setting ad view background: ${e.message}")
        }

        // Trial offer text; falls back to the regular offer's price and period
        var price = ""
        try {
            // Reads the first pricing phase of offer index 1 as the trial offer. If there is no
            // second offer, the lookup throws and the catch branch builds the post-trial text from
            // offer 0 instead.
            price = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()
            binding.price.setText("Free for 3 Days, then $price/week. Auto-renew, Cancel anytime to avoid charges.")
        }catch (_: Exception){
            try {
                price = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.toString()

            }catch (_: Exception){
            }
            // billingPeriod is an ISO 8601 duration. The leading P is stripped and the trailing
            // unit letter picks the suffix: "P1W" gives "/Week", "P2M" gives "/Months" and "P3D"
            // gives "3 Days". Any other unit leaves period empty.
            val periodCode = BillingHelper.cachedProductDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod.toString()
            var period = ""

            if (periodCode.startsWith("P", ignoreCase = true)) {
                val periodValue = periodCode.substring(1)
                if (periodValue.endsWith("D", ignoreCase = true)) {
                    val days = periodValue.substring(0, periodValue.length - 1).toInt()
                    period = "$days Days"
                } else if (periodValue.endsWith("W", ignoreCase = true)) {
                    val weeks = periodValue.substring(0, periodValue.length - 1).toInt()
                    period = "/Week" + if (weeks > 1) "s" else ""
                }
                else if (periodValue.endsWith("M", ignoreCase = true)) {
                    val months = periodValue.substring(0, periodValue.length - 1).toInt()
                    period = "/Month" + if (months > 1) "s" else ""
                }
            }
            // Price and period are joined with no space, so "$4.99" and "/Week" read as
            // "$4.99/Week".
            binding.price.setText("You've enjoyed your free trial. Upgrade to Premium for just $price$period. Your subscription will renew automatically.")
        }




        dialog.show()
    }

    /**
     * Clears AdFlags.appOpenAllowed before leaving the app, then opens the URL with ACTION_VIEW.
     * Failures such as no app being able to handle it are swallowed, and the flag stays cleared
     * either way.
     */
    private fun openLink(url: String, ctx: Context) {
        AdFlags.appOpenAllowed = false
        try {
            ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: Exception) {
        }
    }

    /**
     * Starts the incoming-call alert. initCamera runs before stopTorch and the loop so
     * TorchController has a camera manager and a flash id to work with.
     */
    fun showNotification(ctx: FragmentActivity, binding: MediaItemBinding,navController: NavController,lifecycleOwner: LifecycleOwner) {
        Log.i("notificationLogs", "Show Notification Called...! ")
        val settings = app.settings.SettingsStore(ctx)
        val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        TorchController.initCamera(ctx)

        // Stops any vibration and torch blinking still running. This also resets torchRunning, so
        // a later startTorchBlink is not ignored as already running.
        try {
            vibrator.cancel()
            TorchController.stopTorch()
        } catch (_: Exception) {

        }


        // AdConfig seconds become milliseconds, and zero means use the default: 0 gives 5000 ms, 3
        // gives 3000 ms.
        val  vibrateInt: Long = if(AdConfig.vibrateSeconds == 0){ 5000} else{
            AdConfig.vibrateSeconds * 1000L
        }

        // The notification timeout follows the same rule: 0 gives 8000 ms, 10 gives 10000 ms.
        val notificationTime = if (AdConfig.notificationTimeoutSeconds == 0) {
            8000L // default 8000 ms
        } else {
            AdConfig.notificationTimeoutSeconds * 1000L // milliseconds
        }

        // Runs in the owner's lifecycleScope, so the loop is cancelled when that lifecycle is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            runNotificationLoop(
                vibrator,
                vibrateInt,
                binding,
                settings,
                ctx,
                notificationTime.toLong(),
                navController
            )
        }
    }


}
