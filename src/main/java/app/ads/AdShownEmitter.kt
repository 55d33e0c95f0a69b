/*
 * Announces a shown native ad by emitting true on the shared event stream, then sets the ready
 * flag once the emit returns.
 */
package app.ads

internal class AdShownEmitter {
    suspend fun emitShown() {
        NativeAdHelper.adEvents.emit(true)
        NativeAdHelper.isAdReady = true
    }
}
