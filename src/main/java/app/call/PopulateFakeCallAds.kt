/*
 * Applies a prepared display list to the fake call screen. An empty list shows the empty layout
 * and notifies the view model. Otherwise the recycler is shown, two ad slots are filled according
 * to the call type's ad config, and the adapter's list is replaced with the given items. Every
 * step goes through fragment.binding!!, so the fragment's binding must be set when this runs.
 */
package app.call

import android.view.View
import app.ads.BillingHelper
import app.json.AdConfig
import com.elnovik.fakecall.fakechat.prankcall.classes.models.DataAds
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment

/**
 * Called by loadFakeCallData inside a main-dispatcher coroutine, since it touches views.
 */
suspend fun populateFakeCallAds(items: List<DataAds>, fragment: FakeCallFragment) {
    if (items.isEmpty()) {
        // On the empty path the ad slots and adapter are left untouched, so rows shown earlier
        // stay in the adapter even though the recycler is hidden.
        fragment.binding!!.emptyLayout.visibility = View.VISIBLE
        fragment.binding!!.recyclerView.visibility = View.GONE
        fragment.appViewModel.handleEmptyList()
    } else {
        fragment.binding!!.emptyLayout.visibility = View.GONE
        fragment.binding!!.recyclerView.visibility = View.VISIBLE
        if (fragment.callType=="Video"){

            // Each slot shows a banner when its banner setting is nonzero, or else a native ad
            // when that setting is nonzero; with both zero, the slot's visibility is left as it
            // was. The video slots are not gated on BillingHelper.isQueryInProgress, unlike the
            // audio ones.
            if(AdConfig.videoBannerAd !=0) {
                fragment.binding!!.adContainer.includeBanner.root.visibility = View.VISIBLE
                fragment.binding!!.adContainer.includeNative.root.visibility = View.GONE
                app.ads.BannerAds.showBanner(fragment.requireActivity(), fragment.binding!!.adContainer.includeBanner, AdConfig.videoBannerAd, false)
            }else if (AdConfig.videoNativeAd!=0) {
                fragment.binding!!.adContainer.includeBanner.root.visibility = View.GONE
                fragment.binding!!.adContainer.includeNative.root.visibility = View.VISIBLE
                app.ads.NativeAdPresenter.loadNativeAd(fragment.requireActivity(), fragment.binding!!.adContainer.includeNative, AdConfig.videoNativeAd, false)
            }

            // The second container follows the same banner-first choice with its own settings,
            // independent of the first slot.
            if(AdConfig.videoSecondBannerAd !=0) {
                fragment.binding!!.secondAdContainer.includeBanner.root.visibility = View.VISIBLE
                fragment.binding!!.secondAdContainer.includeNative.root.visibility = View.GONE
                app.ads.BannerAds.showBanner(fragment.requireActivity(), fragment.binding!!.secondAdContainer.includeBanner, AdConfig.videoSecondBannerAd, false)
            }else if (AdConfig.videoSecondNativeAd!=0) {
                fragment.binding!!.secondAdContainer.includeBanner.root.visibility = View.GONE
                fragment.binding!!.secondAdContainer.includeNative.root.visibility = View.VISIBLE
                app.ads.NativeAdPresenter.loadNativeAd(fragment.requireActivity(), fragment.binding!!.secondAdContainer.includeNative, AdConfig.videoSecondNativeAd, false)
            }
        }else  if (fragment.callType=="Audio"){


            // Audio slots are filled only while no billing query is in progress.
            if (AdConfig.audioBannerAd != 0 && !BillingHelper.isQueryInProgress) {
                fragment.binding!!.adContainer.includeBanner.root.visibility = View.VISIBLE
                fragment.binding!!.adContainer.includeNative.root.visibility = View.GONE

                app.ads.BannerAds.showBanner(fragment.requireActivity(), fragment.binding!!.adContainer.includeBanner, AdConfig.audioBannerAd, false)
            }else if (AdConfig.audioNativeAd!=0 && !BillingHelper.isQueryInProgress) {
                fragment.binding!!.adContainer.includeBanner.root.visibility = View.GONE
                fragment.binding!!.adContainer.includeNative.root.visibility = View.VISIBLE

                app.ads.NativeAdPresenter.loadNativeAd(fragment.requireActivity(), fragment.binding!!.adContainer.includeNative, AdConfig.audioNativeAd, false)
            }

            if (AdConfig.audioSecondBannerAd != 0 && !BillingHelper.isQueryInProgress) {

                fragment.binding!!.secondAdContainer.includeBanner.root.visibility = View.VISIBLE
                fragment.binding!!.secondAdContainer.includeNative.root.visibility = View.GONE

                app.ads.BannerAds.showBanner(fragment.requireActivity(), fragment.binding!!.secondAdContainer.includeBanner, AdConfig.audioSecondBannerAd, false)
            }else if (AdConfig.audioSecondNativeAd!=0 && !BillingHelper.isQueryInProgress) {
                fragment.binding!!.secondAdContainer.includeBanner.root.visibility = View.GONE
                fragment.binding!!.secondAdContainer.includeNative.root.visibility = View.VISIBLE

                app.ads.NativeAdPresenter.loadNativeAd(fragment.requireActivity(), fragment.binding!!.secondAdContainer.includeNative, AdConfig.audioSecondNativeAd, false)
            }



        }
        // The adapter's ads list is cleared and refilled rather than replaced.
        // notifyDataSetChanged then redraws every row, since no per-item change is computed.
        val adapter = fragment.fakeCallAdapter
        adapter.ads.clear()
        for (ads in items) {
            adapter.ads.add(ads)
        }
        adapter.notifyDataSetChanged()
    }
}
