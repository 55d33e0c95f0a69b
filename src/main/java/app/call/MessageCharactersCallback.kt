/*
 * Acts as a one-argument callback for the message characters screen, chosen by type. 0 shows a
 * counted interstitial and goes to the main screen. 1 copies a received FakeCallData list into the
 * shared AdFlags lists and refreshes the fragment. Every other type reads the argument as a
 * Boolean reward result and shows a toast when it is false. RewardCallbackLambda passes types 2
 * and 3 to RewardAds.
 */
package app.call

import android.widget.Toast
import app.callalert.AdFlags
import app.ads.InterstitialAdManager
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharactersModel
import com.elnovik.fakecall.fakechat.prankcall.classes.models.FakeCallData
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageCharactersFragment
import app.navigation.NavigationHelper

class MessageCharactersCallback(
    private val fragment: MessageCharactersFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> with(fragment) {
                InterstitialAdManager.showInterstitialWithCounter(requireActivity())
                NavigationHelper.findNavController(this)
                    .navigate(R.id.action_messageCharactersFragment_to_mainFragment, null)
            }
            1 -> {
                // A null argument returns without touching the shared lists. A value that is not a
                // list throws ClassCastException.
                val data = p1 as List<FakeCallData>? ?: return
                AdFlags.fakeCallDataList.clear()
                AdFlags.fakeCallDataList.addAll(data)
                AdFlags.dataList.clear()
                AdFlags.fakeCallDataList.forEach { shows ->
                    val dataLocalList = shows.data
                    // dataList is refilled from the shows of this call, like fakeCallDataList.
                    AdFlags.dataList.addAll(dataLocalList)
                    // charactersList is rebuilt from all of dataList on each pass. With two shows
                    // of 3 and 2 items, it ends with 5 entries. If data is empty, it is not
                    // cleared.
                    AdFlags.charactersList.clear()
                    AdFlags.dataList.forEach { data ->
                        AdFlags.charactersList.add(
                            CharactersModel(data.image_url, data.name, data.is_ad, data.is_premium
                            )
                        )
                    }
                }
                fragment.refreshCharacters()
            }
            2 -> {
                val rewarded = p1 as Boolean
                if (!rewarded)
                    Toast.makeText(fragment.requireContext(), "Reward not earned!", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val rewarded = p1 as Boolean
                if (!rewarded)
                    Toast.makeText(fragment.requireContext(), "Reward not earned!", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val rewarded = p1 as Boolean
                if (!rewarded)
                    Toast.makeText(fragment.requireContext(), "Reward not earned!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
