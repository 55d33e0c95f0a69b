/*
 * Reacts to a result passed in as an untyped value, choosing the reaction by the id fixed at
 * construction. Id 0 shows a counted interstitial and opens the main screen. Id 1 copies a fetched
 * list of call data into the shared AdFlags lists and into the fragment's list, then launches
 * loadAppDb on the IO dispatcher. Every other id shows a toast when the Boolean it receives is
 * false.
 */
package app.call

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialAdManager
import app.callalert.AdFlags
import app.navigation.NavigationHelper
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharactersModel
import com.elnovik.fakecall.fakechat.prankcall.classes.models.FakeCallData
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FakeCallCallback(
    private val fragment: FakeCallFragment,
    private val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (id) {
            0 -> {
                InterstitialAdManager.showInterstitialWithCounter(fragment.requireActivity())
                NavigationHelper.navController(fragment).navigate(R.id.mainFragment)
            }
            1 -> {
                // A null input skips the whole refresh, so the shared lists keep their previous
                // contents.
                val dataList = input as List<FakeCallData>?
                if (dataList != null) {
                    // fakeCallDataList is replaced rather than appended to, and dataList is
                    // emptied so that it holds only items from this response.
                    AdFlags.fakeCallDataList.clear()
                    AdFlags.fakeCallDataList.addAll(dataList)
                    AdFlags.dataList.clear()
                    for (data in AdFlags.fakeCallDataList) {
                        AdFlags.dataList.addAll(data.data)
                        // charactersList is cleared and rebuilt from all of dataList on each pass,
                        // so after the loop it holds one CharactersModel per item of every group;
                        // for example, groups of 2 and 3 items give 5 entries.
                        AdFlags.charactersList.clear()
                        AdFlags.dataList.forEach {
                            AdFlags.charactersList.add(CharactersModel(characterImage = it.image_url, characterName = it.name, isAd = it.is_ad, it.is_premium))
                        }
                    }
                    // The fragment's list ends up as a copy of the flattened dataList, in the same
                    // order.
                    fragment.dataList.clear()
                    AdFlags.dataList.forEach {
                        fragment.dataList.add(it)
                    }
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        loadAppDb(fragment)
                    }
                    Log.i("fakeCallFragmentLogs", "Data in List From Api: ${fragment.dataList}")
                }
            }
            2 -> {
                // Ids 2, 3 and every other id expect a Boolean; any other input throws
                // ClassCastException.
                val rewarded = input as Boolean
                if (!rewarded) {
                    Toast.makeText(fragment.requireContext(), "Reward not earned!", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val rewarded = input as Boolean
                if (!rewarded) {
                    Toast.makeText(fragment.requireContext(), "Reward not earned!", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val rewarded = input as Boolean
                if (!rewarded) {
                    Toast.makeText(fragment.requireContext(), "Reward not earned!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
