// Compile-only stand-in for a library internal used only by the multi-role class SplashAdsHandler.
package datastore

object NoOpAction : (Any?, Throwable?) -> Any? {
    override fun invoke(element: Any?, error: Throwable?): Any? = throw UnsupportedOperationException()
}
