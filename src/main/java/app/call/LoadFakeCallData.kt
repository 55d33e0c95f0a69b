/*
 * Builds the list shown by the fake call screen. Records of the fragment's call type are moved to
 * the top of fragment.dataList, and each entry becomes a DataAds with an "AddNew" entry in front.
 * Ad placeholders are mixed in when the list ad config allows, and the finished list is handed to
 * populateFakeCallAds on the main thread. The fragment's dataList is changed in place, so later
 * calls see these edits.
 */
package app.call

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.ads.BillingHelper
import app.db.CallRecord
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.classes.models.Data
import com.elnovik.fakecall.fakechat.prankcall.classes.models.DataAds
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only records matching fragment.callType are used; a callType other than "Video" or "Audio"
 * yields an empty display list, which populateFakeCallAds shows as the empty state.
 */
fun loadFakeCallData(items: List<CallRecord>, fragment: FakeCallFragment) {
    Log.i("fakeCallFragment", "Data from room db: $items")

    val dataList = fragment.dataList
    val roomData = mutableListOf<Data>()

    if (fragment.callType=="Video"){
        for(record in items){
            if (record.isVideo){

                // Video records carry mediaUrl in the video slot and leave the audio slot empty;
                // the audio branch below swaps these two slots.
                roomData.add(Data(record.id,record.name,record.imageUrl, record.mediaUrl,"",false,false))


            }
        }
    }else if (fragment.callType=="Audio"){

        for(record in items){
            if (!record.isVideo){

                roomData.add(Data(record.id,record.name,record.imageUrl, "",record.mediaUrl,false,false))

            }
        }
    }

    // Entries equal to the new records are removed before prepending, so calling this again with
    // the same records moves them to the front instead of adding a second copy.
    dataList.removeAll(roomData)
    dataList.addAll(0, roomData)


    val adsList = mutableListOf<DataAds>()
    val displayList = mutableListOf<DataAds>()
    if (fragment.callType == "Audio") {
        dataList.forEachIndexed { index, data ->

            // The first entry is the "add new" item
            if (index == 0) {
                // The AddNew item is added only while visiting index 0, so an empty dataList
                // produces no AddNew item and the screen falls back to the empty state.
                adsList.add(
                    DataAds(
                        0,
                        "AddNew",
                        "AddNew",
                        "AddNew",
                        "AddNew",
                        false,
                        false,
                        0
                    )
                )
            }

            if (AdConfig.itemAdsDisabled == 1) {
                // This changes the Data object held in fragment.dataList, so the cleared flag
                // stays set after this call returns.
                data.is_ad = false
            }
            // The last argument keeps the entry's position in dataList; the AddNew entry and the
            // ad placeholders use 0 instead.
            adsList.add(
                DataAds(
                    data.id,
                    data.name,
                    data.image_url,
                    data.video_url,
                    data.audio_url,
                    data.is_premium,
                    data.is_ad,
                    index
                )
            )
        }

        // An ad placeholder goes in before every sixth entry
        if (AdConfig.audioListNativeAd != 0 && !BillingHelper.isQueryInProgress) {
            // Native placeholders take priority over banner ones; with neither enabled, or while a
            // billing query is running, the list is copied unchanged. Example: AddNew plus 12
            // records gives 13 entries, indices 0 to 12; placeholders go before indices 6 and 12,
            // so 15 entries are shown.
            adsList.forEachIndexed { index, ads ->

                if (index % 6 == 0 && index > 0) {
                    val adPlaceholder = DataAds(
                        0,
                        "NativeAd",
                        "NativeAd",
                        "NativeAd",
                        "NativeAd",
                        false,
                        false,
                        0
                    )

                    displayList.add(adPlaceholder)
                }


                displayList.add(ads)

            }
        } else if (AdConfig.audioListBannerAd != 0 && !BillingHelper.isQueryInProgress) {
            adsList.forEachIndexed { index, ads ->

                if (index % 6 == 0 && index > 0) {
                    val adPlaceholder = DataAds(
                        0,
                        "BannerAd",
                        "BannerAd",
                        "BannerAd",
                        "BannerAd",
                        false,
                        false,
                        0
                    )

                    displayList.add(adPlaceholder)
                }


                displayList.add(ads)

            }
        } else {
            displayList.addAll(adsList)
        }

    } else if (fragment.callType == "Video") {
        // The video branch repeats the audio steps but reads the video list ad settings.
        dataList.forEachIndexed { index, data ->

            if (index == 0) {
                adsList.add(
                    DataAds(
                        0,
                        "AddNew",
                        "AddNew",
                        "AddNew",
                        "AddNew",
                        false,
                        false,
                        0
                    )
                )
            }

            if (AdConfig.itemAdsDisabled == 1) {
                data.is_ad = false
            }
            adsList.add(
                DataAds(
                    data.id,
                    data.name,
                    data.image_url,
                    data.video_url,
                    data.audio_url,
                    data.is_premium,
                    data.is_ad,
                    index
                )
            )
        }

        if (AdConfig.videoListNativeAd != 0 && !BillingHelper.isQueryInProgress) {
            adsList.forEachIndexed { index, ads ->

                if (index % 6 == 0 && index > 0) {
                    val adPlaceholder = DataAds(
                        0,
                        "NativeAd",
                        "NativeAd",
                        "NativeAd",
                        "NativeAd",
                        false,
                        false,
                        0
                    )

                    displayList.add(adPlaceholder)
                }


                displayList.add(ads)

            }
        } else if (AdConfig.videoListBannerAd != 0 && !BillingHelper.isQueryInProgress) {
            adsList.forEachIndexed { index, ads ->

                if (index % 6 == 0 && index > 0) {
                    val adPlaceholder = DataAds(
                        0,
                        "BannerAd",
                        "BannerAd",
                        "BannerAd",
                        "BannerAd",
                        false,
                        false,
                        0
                    )

                    displayList.add(adPlaceholder)
                }


                displayList.add(ads)

            }
        } else {
            displayList.addAll(adsList)
        }

    }


    // populateFakeCallAds changes views, so it runs on the main dispatcher; lifecycleScope cancels
    // it if the fragment's lifecycle ends first.
    fragment.lifecycleScope.launch(Dispatchers.Main){
        populateFakeCallAds(displayList,fragment)
    }
}
