package app.call

import android.view.View
import com.elnovik.fakecall.fakechat.prankcall.MainActivity
import com.elnovik.fakecall.fakechat.prankcall.fragments.AppIntroScreen
import com.elnovik.fakecall.fakechat.prankcall.fragments.MessageFragment
import com.elnovik.fakecall.fakechat.prankcall.fragments.PremiumScreen
import com.elnovik.fakecall.fakechat.prankcall.fragments.PrivacyPolicy
import com.elnovik.fakecall.fakechat.prankcall.fragments.SettingsFragment
import app.json.AdConfig
import app.ads.InterstitialAdManager
import app.supplier.DefaultSupplier
import com.elnovik.fakecall.fakechat.prankcall.R

/**
 * Single-argument function whose behaviour is selected by [caseId];
 * [target] is the value the selected case works on.
 */
class FragmentActionHandler(val target: Any?, val caseId: Int) : (Any?) -> Any? {

    /**
     * The no-argument form selects case 7, which invokes DefaultSupplier.instance as a
     * zero-argument function and ignores p1.
     */
    constructor() : this(DefaultSupplier.instance, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each case casts target and p1 to the types it expects. A mismatched pair throws
        // ClassCastException and does not fall through to another case.
        return when (caseId) {
            0 -> {
                val screen = target as AppIntroScreen
                if (AdConfig.introBackAd == 1) {
                    InterstitialAdManager.showInterstitial(screen.requireActivity())
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(screen).navigate(R.id.homeFragment, null)
                // The intro flag is stored on every call, whether or not the interstitial was
                // shown.
                screen.tinyDB.p("introKey", true)
                Unit
            }
            1 -> {
                val fragment = target as MessageFragment
                InterstitialAdManager.showInterstitial(fragment.requireActivity())
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.messageCharactersFragment, null)
                Unit
            }
            2 -> {
                // p1 must be a non-null Boolean. Navigation happens only for true.
                if (p1 as Boolean) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(target as PremiumScreen).popBackStack()
                }
                Unit
            }
            3 -> {
                val policy = target as PrivacyPolicy
                if (AdConfig.privacyBackAd == 1) {
                    InterstitialAdManager.showFullScreenAd(policy.requireActivity())
                }
                // The alternate destination needs the flag to be exactly 1 and a screen not opened
                // from settings. Otherwise it goes to the same destination as cases 0 and 4.
                if (AdConfig.privacyAltDestination == 1 && !policy.isFromSettings) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(policy).navigate(R.id.action_languageFragment_to_introFragment, null)
                } else {
                    androidx.navigation.fragment.NavHostFragment.findNavController(policy).navigate(R.id.homeFragment, null)
                }
                policy.tinyDB.p("privacyKey", true)
                Unit
            }
            4 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(target as SettingsFragment).navigate(R.id.homeFragment, null)
                Unit
            }
            5 -> {
                val key = p1 as String
                val deepLink = target as I1.A_2
                // Gathers the b names of every map value plus d. The result is true only when key
                // appears neither in k nor in those names.
                val argumentNames = (deepLink.h.value as Map<*, *>).values.flatMap { (it as I1.x_2).b } + deepLink.d
                !((deepLink.k.value as List<*>) + argumentNames).contains(key)
            }
            6 -> {
                K1.i_2(0, target as K1.k, p1 as I1.j_2)
            }
            7 -> {
                (target as () -> Any?).invoke()
            }
            8 -> {
                val range = p1 as I6.f_2
                val text = target as CharSequence
                // b is inclusive, hence the +1. With a=2 and b=4, "abcdef" yields "cde".
                text.subSequence(range.a, range.b + 1).toString()
            }
            9 -> {
                (p1 as Q6.a_2).a = emptyList()
                Unit
            }
            10 -> {
                val builder = p1 as Q6.a_2
                Q6.a_2.a(builder, "type", S6.j0_2.b)
                Q6.a_2.a(
                    builder, "value",
                    m7.a_2.d(
                        "kotlinx.serialization.Polymorphic<" + ((target as O6.e_2).a as kotlin.jvm.internal.d_2).b() + ">",
                        Q6.k.b, arrayOf<Q6.g_2>(), Q6.j_2.a
                    )
                )
                // The builder's list is reset after both elements have been added.
                builder.a = emptyList()
                Unit
            }
            11 -> {
                val index = (p1 as Number).toInt()
                val descriptor = target as Q6.h_2
                // Yields "f[index]: ..." for one element. An out-of-range index throws.
                descriptor.f[index] + ": " + descriptor.g[index].i()
            }
            12 -> {
                (p1 as Q6.a_2).a = emptyList()
                Unit
            }
            13 -> {
                val index = (p1 as Number).toInt()
                val descriptor = target as S6.X_2
                descriptor.e[index] + ": " + descriptor.h(index).i()
            }
            14 -> {
                val builder = p1 as Q6.a_2
                val triple = target as S6.l0_2
                Q6.a_2.a(builder, "first", triple.a.descriptor)
                Q6.a_2.a(builder, "second", triple.b.descriptor)
                Q6.a_2.a(builder, "third", triple.c.descriptor)
                Unit
            }
            15 -> {
                val node = p1 as T6.j_2
                val encoder = target as U6.o_2
                // Uses the last entry of a as the name. An empty a throws NoSuchElementException.
                encoder.O(node, encoder.a.last() as String)
                Unit
            }
            16 -> {
                (target as kotlin.jvm.internal.y_2<Any?>).a = p1 as T6.j_2
                Unit
            }
            17 -> {
                val emptyBytes = X6.b_2.a
                (target as Y6.g_2).k = true
                Unit
            }
            18 -> {
                (target as P4.m_2).cancel(false)
                Unit
            }
            19 -> {
                val entry = p1 as Map.Entry<*, *>
                val names = target as Collection<Any?>
                val view = entry.value as View
                val viewMap = b0.Q_2.a
                // The result is whether the collection contains b0.F_2.k of the entry's value. A
                // value that is not a View throws.
                names.contains(b0.F_2.k(view))
            }
            20 -> {
                val projection = p1 as J6.r_2
                val variance = projection.a
                // A null variance renders as "*". Ordinals 0, 1 and 2 add no prefix, "in" and
                // "out"; any other ordinal throws.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.b
                    val typeReference = type as? kotlin.jvm.internal.C_2
                    val typeName = typeReference?.a(true) ?: type.toString()
                    when (variance.ordinal) {
                        0 -> typeName
                        1 -> "in $typeName"
                        2 -> "out $typeName"
                        else -> throw F4.r_2(11, false)
                    }
                }
            }
            21 -> {
                val error = p1 as Throwable?
                val store = target as l0.H_2
                // Only a non-null error is published to h. The path is removed from k in every
                // case, under the shared lock l.
                if (error != null) {
                    store.h.value = l0.j_2(error)
                }
                synchronized(l0.H_2.l) {
                    l0.H_2.k.remove(store.c().absolutePath)
                }
                Unit
            }
            22 -> {
                (target as MainActivity).viewModel.refresh()
                Unit
            }
            else -> {
                // A self-reference prints as "(this Collection)" instead of recursing. A null p1
                // prints "null".
                if (p1 === target) "(this Collection)" else p1.toString()
            }
        }
    }
}
