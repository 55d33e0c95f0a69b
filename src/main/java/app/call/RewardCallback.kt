/*
 * Acts on the outcome of a rewarded ad for one DataAds item at a fixed list position, choosing the
 * behaviour by id. Ids 0 and 1, and any id outside 0 to 3, open the outgoing-call screen with the
 * item's media once a reward is earned, and clear the item's is_ad flag in the fragment's list.
 * Ids 2 and 3 instead show another rewarded ad and pass it a new RewardCallback and
 * FakeCallCallback, so the next result returns through this class. Only id 3 can offer a retry
 * dialog after a false result.
 */
package app.call

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.RewardAds
import app.binding.DialogRewardRetryBinding
import app.json.AdConfig
import app.navigation.NavigationHelper
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.DataAds
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * item supplies the media URLs and the name put into the navigation bundle; pos is sent as
 * "position" and also indexes fragment.dataList.
 */
class RewardCallback(
    private val fragment: FakeCallFragment,
    private val item: DataAds,
    private val pos: Int,
    private val id: Int
) : Function1<Any?, Unit> {

    /**
     * Every branch casts input to Boolean, so a non-Boolean value throws ClassCastException before
     * anything else runs.
     */
    override fun invoke(input: Any?) {
        when (id) {
            0 -> {
                val earned = input as Boolean
                if (earned) {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $earned")
                    // Navigation runs in the fragment's lifecycleScope after a 100 ms delay, and
                    // isAdded is checked after the wait, so a fragment that was detached in that
                    // time does nothing.
                    fragment.lifecycleScope.launch {
                        delay(100)
                        if (fragment.isAdded) {
                            // Only the exact string "Video" selects the video bundle; any other
                            // callType, including "video", sends the audio URL with isVideo false.
                            val isVideoCall = fragment.callType == "Video"
                            try {
                                if (isVideoCall) {
                                    // The video bundle carries "video" and no "audio" key, while
                                    // the audio bundle carries "audio" and no "video". Both
                                    // bundles share image, name, isVideo and position; for pos 4
                                    // on a video call, the target receives position 4 and isVideo
                                    // true.
                                    val bundle = Bundle().apply {
                                        putString("image", item.image_url)
                                        putString("video", item.video_url)
                                        putString("name", item.name)
                                        putBoolean("isVideo", true)
                                        putInt("position", pos)
                                    }
                                    NavigationHelper.navController(fragment).navigate(
                                        R.id.action_fakeCallFragment_to_outgoingCallFragment2,
                                        bundle
                                    )
                                } else {
                                    val bundle = Bundle().apply {
                                        putString("image", item.image_url)
                                        putString("audio", item.audio_url)
                                        putString("name", item.name)
                                        putBoolean("isVideo", false)
                                        putInt("position", pos)
                                    }
                                    NavigationHelper.navController(fragment).navigate(
                                        R.id.action_fakeCallFragment_to_outgoingCallFragment2,
                                        bundle
                                    )
                                }
                                // is_ad is cleared only after navigate returns without throwing.
                                // An out-of-range pos throws here and is swallowed, so navigation
                                // happens but no flag changes.
                                try {
                                    fragment.dataList[pos].is_ad = false
                                } catch (e: Exception) {
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                } else {
                    // For ids 0 and 1, a false result is only logged; there is no navigation and
                    // no flag change.
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $earned")
                }
            }
            // Id 1 repeats id 0 step for step; the two differ only in which chain created them.
            1 -> {
                val earned = input as Boolean
                if (earned) {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $earned")
                    fragment.lifecycleScope.launch {
                        delay(100)
                        if (fragment.isAdded) {
                            val isVideoCall = fragment.callType == "Video"
                            try {
                                if (isVideoCall) {
                                    val bundle = Bundle().apply {
                                        putString("image", item.image_url)
                                        putString("video", item.video_url)
                                        putString("name", item.name)
                                        putBoolean("isVideo", true)
                                        putInt("position", pos)
                                    }
                                    NavigationHelper.navController(fragment).navigate(
                                        R.id.action_fakeCallFragment_to_outgoingCallFragment2,
                                        bundle
                                    )
                                } else {
                                    val bundle = Bundle().apply {
                                        putString("image", item.image_url)
                                        putString("audio", item.audio_url)
                                        putString("name", item.name)
                                        putBoolean("isVideo", false)
                                        putInt("position", pos)
                                    }
                                    NavigationHelper.navController(fragment).navigate(
                                        R.id.action_fakeCallFragment_to_outgoingCallFragment2,
                                        bundle
                                    )
                                }
                                try {
                                    fragment.dataList[pos].is_ad = false
                                } catch (e: Exception) {
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                } else {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $earned")
                }
            }
            // Id 2 ignores a false result. An earned result shows another rewarded ad, with
            // RewardCallback id 1 and FakeCallCallback id 3 as its callbacks.
            2 -> {
                val earned = input as Boolean
                if (earned) {
                    RewardAds.showRewardAd(
                        fragment.requireActivity(),
                        RewardCallback(fragment, item, pos, 1),
                        FakeCallCallback(fragment, 3)
                    )
                }
            }
            3 -> {
                val earned = input as Boolean
                if (earned) {
                    // Id 3 chains to RewardCallback id 0 and FakeCallCallback id 2, which are
                    // different follow-ups from the ones id 2 uses.
                    RewardAds.showRewardAd(
                        fragment.requireActivity(),
                        RewardCallback(fragment, item, pos, 0),
                        FakeCallCallback(fragment, 2)
                    )
                } else {
                    // After a false result, the retry dialog appears only when exitDialogEnabled
                    // is 1; otherwise nothing happens.
                    if (AdConfig.exitDialogEnabled == 1) {
                        val dialog = Dialog(fragment.requireContext())
                        val dialogView = DialogRewardRetryBinding.inflate(fragment.layoutInflater)
                        dialog.setContentView(dialogView.root)
                        // The dialog fills the window over a transparent background, and
                        // setCancelable(false) means it closes only through one of its two
                        // buttons.
                        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.setCancelable(false)

                        // The dialog is dismissed before the ad is requested. The retry uses the
                        // same callback pair as id 2: RewardCallback id 1 and FakeCallCallback id
                        // 3.
                        dialogView.watchAdButton.setOnClickListener {
                            dialog.dismiss()
                            RewardAds.showRewardAd(
                                fragment.requireActivity(),
                                RewardCallback(fragment, item, pos, 1),
                                FakeCallCallback(fragment, 3)
                            )
                        }
                        dialogView.closeButton.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                }
            }
            else -> {
                // The fallback branch checks isAdded inside each call-type arm rather than once
                // before them.
                val rewarded = input as Boolean
                if (rewarded) {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $rewarded")
                    fragment.lifecycleScope.launch {
                        delay(100)
                        val isVideoCall = fragment.callType == "Video"
                        if (isVideoCall) {
                            if (fragment.isAdded) {
                                try {
                                    val bundle = Bundle().apply {
                                        putString("image", item.image_url)
                                        putString("video", item.video_url)
                                        putString("name", item.name)
                                        putBoolean("isVideo", true)
                                        putInt("position", pos)
                                    }
                                    NavigationHelper.navController(fragment).navigate(
                                        R.id.action_fakeCallFragment_to_outgoingCallFragment2,
                                        bundle
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            if (fragment.isAdded) {
                                try {
                                    val bundle = Bundle().apply {
                                        putString("image", item.image_url)
                                        putString("audio", item.audio_url)
                                        putString("name", item.name)
                                        putBoolean("isVideo", false)
                                        putInt("position", pos)
                                    }
                                    NavigationHelper.navController(fragment).navigate(
                                        R.id.action_fakeCallFragment_to_outgoingCallFragment2,
                                        bundle
                                    )
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // Unlike in ids 0 and 1, this step runs outside the isAdded check and even
                        // after a navigation failure, so is_ad becomes false even when no screen
                        // was opened; an out-of-range pos is still swallowed.
                        try {
                            fragment.dataList[pos].is_ad = false
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    Log.e("rewardCallbackLog", "callbackRewarded Ad: $rewarded")
                }
            }
        }
    }
}
