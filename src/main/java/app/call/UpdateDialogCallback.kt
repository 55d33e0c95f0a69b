/*
 * Acts on results for MainFragment's in-app update and dialog flow, sharing the fragment's
 * appUpdateManager, updateRequestCode and binding, and the tinyDB key fromInAppUpdateKey, with
 * InstallStateHandler and HomeClickListener. Its (Any?) -> Unit shape lets it be handed to
 * CallbackListener, whose onSuccess forwards each result unchanged. Variant 0 and the default
 * branch cast the result to AppUpdateInfo, so any other result type throws ClassCastException,
 * while variant 1 ignores the result. The restart snackbar closes the loop by handing action 13 to
 * HomeClickListener, whose else branch completes the update.
 */
package app.call

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.BannerAdBinding
import common.IncludeBinding
import androidx.viewbinding.ViewBindings
import app.ads.NativeAdBinding
import app.json.AdConfig
import app.ads.BannerAds
import app.ads.NativeAdPresenter
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.MainFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/**
 * This callback has three roles. Variant 0 starts an immediate update from an AppUpdateInfo, and 1
 * builds and shows the custom alert dialog with two ad slots. Any other variant offers a restart
 * when the install status is 11.
 */
class UpdateDialogCallback(val fragment: MainFragment, val variant: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (variant) {
            0 -> {
                val appUpdateInfo = result as AppUpdateInfo
                // Both conditions must hold: availability must equal 2, and IMMEDIATE must be
                // allowed for this info. If either fails, the else branch runs.
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    val activity: Activity? = fragment.requireActivity()
                    val updateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    if (activity != null) {
                        // Play Core refuses a second launch from the same AppUpdateInfo, so a
                        // second delivery cannot start the update flow twice. The result with
                        // updateRequestCode reaches the activity's onActivityResult rather than
                        // the fragment's.
                        fragment.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo, activity, updateOptions, fragment.updateRequestCode
                        )
                    }
                    Log.d(
                        "inAppUpdateLogs", "In App Update Available [IMMEDIATE]...!"
                    )
                } else {
                    // This false overwrites any true left by InstallStateHandler or the restart
                    // action, each time a check finds no immediate update.
                    fragment.tinyDB.putBoolean("fromInAppUpdateKey", false)
                    Log.d("inAppUpdateLogs", "In App Update Not Available [IMMEDIATE]...!")
                }
            }

            1 -> {
                // The layout is inflated with a null parent, so its root layout params are not
                // applied, and the window size is set explicitly further down instead.
                val mainDialog = AlertDialog.Builder(fragment.context).create()
                val view =
                    LayoutInflater.from(fragment.context).inflate(R.layout.custom_alert_layout, null, false)

                // Every required view of the dialog layout must be present
                fun missingView(id: Int): Nothing {
                    val resourceName = view.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                // missingView returns Nothing, so each elvis yields a non-null view. ivIcon and
                // tvTitle are looked up only to enforce their presence, and the first absent ID
                // aborts before the dialog is shown.
                val tvRepeatCount = ViewBindings.findChildViewById(view, R.id.tvRepeatCount) as TextView?
                    ?: missingView(R.id.tvRepeatCount)
                val includeRightView = ViewBindings.findChildViewById<View>(view, R.id.includeRight)
                    ?: missingView(R.id.includeRight)
                // IncludeBinding.bind wraps each include. Its nativeBinding and bannerBinding are
                // cast to the ad binding types below, and a mismatch throws ClassCastException.
                val includeRight = IncludeBinding.bind(includeRightView)
                val btnStart = ViewBindings.findChildViewById(view, R.id.btnStart) as Button?
                    ?: missingView(R.id.btnStart)
                ViewBindings.findChildViewById(view, R.id.ivIcon) as ImageView?
                    ?: missingView(R.id.ivIcon)
                val includeLeftView = ViewBindings.findChildViewById<View>(view, R.id.includeLeft)
                    ?: missingView(R.id.includeLeft)
                val includeLeft = IncludeBinding.bind(includeLeftView)
                ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
                    ?: missingView(R.id.tvTitle)

                // The layout root must be a CardView, or this cast throws.
                mainDialog.setView(view as CardView)

                val leftBannerId = AdConfig.leftBannerAd
                val nativeBinding = includeLeft.nativeBinding as NativeAdBinding
                val bannerBinding = includeLeft.bannerBinding as BannerAdBinding
                // A nonzero banner ID takes priority. With leftBannerAd 0 and leftNativeAd 7, the
                // banner container is hidden and the native ad loads. With both zero, neither
                // branch runs, so both containers keep their layout visibility and nothing loads.
                if (leftBannerId != 0) {
                    (bannerBinding.container as ConstraintLayout).visibility = View.VISIBLE
                    (nativeBinding.container as ConstraintLayout).visibility = View.GONE
                    BannerAds.showBanner(
                        fragment.requireActivity(), bannerBinding, AdConfig.leftBannerAd, false
                    )
                } else if (AdConfig.leftNativeAd != 0) {
                    (bannerBinding.container as ConstraintLayout).visibility = View.GONE
                    (nativeBinding.container as ConstraintLayout).visibility = View.VISIBLE
                    NativeAdPresenter.loadNativeAd(
                        fragment.requireActivity(), nativeBinding, AdConfig.leftNativeAd, false
                    )
                }
                // The right slot is decided on its own by the same rule, so one side can show a
                // banner while the other shows a native ad.
                val rightBannerId = AdConfig.rightBannerAd
                val nativeBinding1 = includeRight.nativeBinding as NativeAdBinding
                val bannerBinding1 = includeRight.bannerBinding as BannerAdBinding
                if (rightBannerId != 0) {
                    (bannerBinding1.container as ConstraintLayout).visibility = View.VISIBLE
                    (nativeBinding1.container as ConstraintLayout).visibility = View.GONE
                    BannerAds.showBanner(
                        fragment.requireActivity(), bannerBinding1, AdConfig.rightBannerAd, false
                    )
                } else if (AdConfig.rightNativeAd != 0) {
                    (bannerBinding1.container as ConstraintLayout).visibility = View.GONE
                    (nativeBinding1.container as ConstraintLayout).visibility = View.VISIBLE
                    NativeAdPresenter.loadNativeAd(
                        fragment.requireActivity(), nativeBinding1, AdConfig.rightNativeAd, false
                    )
                }
                // Filling the whole window and clearing its background leaves only the inflated
                // card visible.
                mainDialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                mainDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                tvRepeatCount.setOnClickListener(TextClickListener())
                // btnStart's listener is handed this very dialog and code 2. Both listeners are
                // attached before show, so no click arrives before they are set.
                btnStart.setOnClickListener(DialogClickListener(mainDialog, 2))
                mainDialog.show()

            }

            else -> {
                val appUpdateResult = result as AppUpdateInfo

                // Only install status 11 raises the prompt, and every other status returns without
                // effect.
                if (appUpdateResult.installStatus() == 11) {
                    // Notify user and prompt to restart
                    val snackbar = Snackbar.make(fragment.binding!!.root,
                        "An update has been downloaded",
                        -2
                    )
                    // Action 13 matches no case in HomeClickListener, so tapping RESTART reaches
                    // its else branch, which sets fromInAppUpdateKey and calls completeUpdate.
                    // binding!! above throws NullPointerException if the fragment's binding is
                    // already null.
                    snackbar.setAction("RESTART", HomeClickListener(fragment, 13))
                    snackbar.show()
                }
            }
        }

    }

}
