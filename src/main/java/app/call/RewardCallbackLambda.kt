/*
 * Handles Boolean reward-ad results for the character at position on the message characters
 * screen, chosen by type. Types 0, 1 and any other type not listed log the result. On true, they
 * launch characterAdCoroutine, characterAdNavTask or characterNavTask in the fragment's
 * lifecycleScope. Types 2 and 3 chain: on true they show another reward ad, whose result returns
 * as type 1 or 0 alongside MessageCharactersCallback 3 or 2. On false, type 3 may open a retry
 * dialog whose buttons feed type 2.
 */
package app.call

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ads.RewardAds
import app.json.AdConfig
import app.binding.DialogRewardRetryBinding
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import kotlinx.coroutines.launch

class RewardCallbackLambda(
    private val fragment: MessageCharactersFragment,
    private val position: Int,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> with(fragment) {
                // A null or non-Boolean argument throws on this cast, as in every branch.
                val callbackRewarded = p1 as Boolean
                if (callbackRewarded) {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $callbackRewarded")
                    // position is passed on unchanged, so characterAdCoroutine later clears isAd
                    // at that same index.
                    lifecycleScope.launch { characterAdCoroutine(position, this@with) }
                } else {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $callbackRewarded")
                }
            }
            1 -> with(fragment) {
                val callbackRewarded = p1 as Boolean
                if (callbackRewarded) {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $callbackRewarded")
                    lifecycleScope.launch { characterAdNavTask(this@with, position) }
                } else {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $callbackRewarded")
                }
            }
            2 -> with(fragment) {
                val callbackRewarded = p1 as Boolean
                if (callbackRewarded) {
                    // On false this branch does nothing.
                    RewardAds.showRewardAd(
                        requireActivity(),
                        RewardCallbackLambda(fragment, position, 1),
                        MessageCharactersCallback(fragment, 3)
                    )
                }
            }
            3 -> with(fragment) {
                val callbackRewarded = p1 as Boolean
                if (callbackRewarded) {
                    // On true, the ad is shown directly and its reward is handled by type 0
                    // (characterAdCoroutine). On false, the dialog below appears only if
                    // rewardDialogEnabled is exactly 1.
                    RewardAds.showRewardAd(
                        requireActivity(),
                        RewardCallbackLambda(fragment, position, 0),
                        MessageCharactersCallback(fragment, 2)
                    )
                } else if (AdConfig.rewardDialogEnabled == 1) {
                    val callback = RewardCallbackLambda(fragment, position, 2)

                    val rewardDialog = Dialog(requireContext())
                    val dialogBinding = DialogRewardRetryBinding.inflate(layoutInflater)

                    rewardDialog.setContentView(dialogBinding.root)
                    // setLayout(-1, -1) is MATCH_PARENT on both axes, and ColorDrawable(0) is
                    // fully transparent. With setCancelable(false), back and outside touches
                    // cannot dismiss it, which leaves the two buttons as the way out.
                    rewardDialog.getWindow()?.setLayout(-1, -1)
                    rewardDialog.getWindow()?.setBackgroundDrawable(ColorDrawable(0))
                    rewardDialog.setCancelable(false)

                    // Both buttons share the same type-2 callback and dialog, and pass 7 and 4
                    // respectively to DialogButtonListener.
                    dialogBinding.watchAdButton.setOnClickListener(
                        DialogButtonListener(callback, rewardDialog, 7))
                    dialogBinding.closeButton.setOnClickListener(
                        DialogButtonListener(callback, rewardDialog, 4))
                    rewardDialog.show()
                }
            }
            else -> with(fragment) {
                val callbackRewarded = p1 as Boolean
                if (callbackRewarded) {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $callbackRewarded")
                    lifecycleScope.launch { characterNavTask(position, this@with) }
                } else {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $callbackRewarded")
                }
            }
        }
    }
}
