package app.callalert

import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharactersModel
import com.elnovik.fakecall.fakechat.prankcall.classes.models.Data
import com.elnovik.fakecall.fakechat.prankcall.classes.models.FakeCallData

object AdFlags {

    var dataList: ArrayList<Data> = ArrayList()
    var charactersList: ArrayList<CharactersModel> = ArrayList()
    var fakeCallDataList: ArrayList<FakeCallData> = ArrayList()
    var characterDataList: ArrayList<Data> = ArrayList()
    var remoteCharacters: ArrayList<Data> = ArrayList()

    // Cleared before the app opens another app, so the return skips one app-open ad.
    var appOpenAllowed = true
    // A full-screen ad has been asked for and has not closed yet.
    var isAdPending = false
    var isCallNotificationShown = false
    var canShowNext = true
    var isActive = false
    var isActivityPaused = false
    var isDebug = false
    var isInAppUpdateShown = false
    var isStopped = false
    var showAdsOnTick = false
    var splashActive = false

    // The same flags under the names some callers write.
    var isAdAllowed: Boolean
        get() = isAdPending
        set(value) { isAdPending = value }
    var adStatus: Boolean
        get() = isAdPending
        set(value) { isAdPending = value }

    fun onRemoteValuesApplied() {
        showAdsOnTick = true
    }
}
