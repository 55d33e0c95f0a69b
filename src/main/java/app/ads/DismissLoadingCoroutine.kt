/*
 * Dismisses RewardAds' loading dialog after 200 ms and ignores any exception from dismiss.
 */
package app.ads

suspend fun dismissLoadingCoroutine() {
    kotlinx.coroutines.delay(200)
    try {
        RewardAds.loadingDialog?.dismiss()
    } catch (e: Exception) {
    }
}
