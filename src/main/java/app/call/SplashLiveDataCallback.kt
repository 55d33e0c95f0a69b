/*
 * A callback that casts its argument to Boolean? and sets fragment.adsAllowed to true when the
 * value is true; mode 0 only changes the log label. False leaves adsAllowed as it is, and null
 * throws.
 */
package app.call

import android.util.Log
import com.elnovik.fakecall.fakechat.prankcall.fragments.SplashFragment

internal class SplashLiveDataCallback(
    private val fragment: SplashFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val adsAllow = p1 as Boolean?
        when (mode) {
            0 -> {
                Log.v(fragment.logTag, "NativeLiveDataCallBack: $adsAllow")
                if (adsAllow!!) {
                    fragment.adsAllowed = true
                }
            }
            else -> {
                Log.v(fragment.logTag, "BannerLiveDataCallBack: $adsAllow")
                if (adsAllow!!) {
                    fragment.adsAllowed = true
                }
            }
        }
    }
}
