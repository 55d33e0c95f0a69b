/*
 * Acts as a single-argument function that dispatches on caseId to one of many unrelated actions.
 * These cover navigation out of the intro, message, premium, privacy and settings screens (with
 * optional interstitials and stored flags), deep-link argument checks, serial descriptor building
 * and formatting, JSON tree encoding, type projection rendering, data store cleanup and a view
 * model refresh. Each case casts target and p1 to the types it expects, so a mismatched pair
 * throws ClassCastException. Side-effect cases return Unit, and the others return a Boolean,
 * String or new object.
 */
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
import androidx.core.view.ViewCompat
import androidx.navigation.NavBackStackEntry
import datastore.DataStoreImpl
import datastore.Final
import descriptors.ClassSerialDescriptorBuilder
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorImpl
import descriptors.SerialKind
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import navigation.NavDeepLink
import navigator.EntryLifecycleObserver
import navigator.FragmentNavigator
import reflection.TypeReference
import serialbuilder.EmptyBuilderAction
import serialbuilder.SerialDescriptors
import serialinternal.PluginGeneratedSerialDescriptor
import serialinternal.StringSerializer
import serializers.PolymorphicSerializer
import serializers.TripleSerializer
import serialjson.JsonElement
import serialjson.JsonTreeEncoder
import com.elnovik.fakecall.fakechat.prankcall.R

/**
 * Single-argument function whose behaviour is selected by [caseId];
 * [target] is the value the selected case works on.
 */
class FragmentActionHandler(val target: Any?, val caseId: Int) : (Any?) -> Any? {

    /**
     * The no-argument form uses case 7, so invoking it calls DefaultSupplier.instance as a
     * zero-argument function and ignores p1.
     */
    constructor() : this(DefaultSupplier.instance, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // The interstitial is requested only when introBackAd is 1, but navigation to home and
            // storing "introKey" as true happen in every call, in that order.
            0 -> {
                val screen = target as AppIntroScreen
                if (AdConfig.introBackAd == 1) {
                    InterstitialAdManager.showInterstitial(screen.requireActivity())
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(screen).navigate(R.id.homeFragment, null)
                screen.tinyDB.putBoolean("introKey", true)
                Unit
            }
            // Unlike cases 0 and 3, no config flag is checked here, so an interstitial is
            // requested on every call before navigating.
            1 -> {
                val fragment = target as MessageFragment
                InterstitialAdManager.showInterstitial(fragment.requireActivity())
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.messageCharactersFragment, null)
                Unit
            }
            // p1 must be a non-null Boolean. True pops the premium screen off the back stack, and
            // false returns Unit without navigating.
            2 -> {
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
                // The intro destination is used only when privacyAltDestination is 1 and the
                // screen was not opened from settings. For example, flag 1 with isFromSettings
                // true still goes home.
                if (AdConfig.privacyAltDestination == 1 && !policy.isFromSettings) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(policy).navigate(R.id.action_languageFragment_to_introFragment, null)
                } else {
                    androidx.navigation.fragment.NavHostFragment.findNavController(policy).navigate(R.id.homeFragment, null)
                }
                // "privacyKey" is stored as true after either destination, so it does not depend
                // on the flag values.
                policy.tinyDB.putBoolean("privacyKey", true)
                Unit
            }
            // This case navigates the settings screen to home with no ad step.
            4 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(target as SettingsFragment).navigate(R.id.homeFragment, null)
                Unit
            }
            5 -> {
                val key = p1 as String
                val deepLink = target as NavDeepLink
                // Gathers the arguments of every query parameter plus the path arguments. The result
                // is true only when key appears neither in the fragment arguments nor in those names.
                val argumentNames = deepLink.queryArgsMap.value.values.flatMap { it.arguments } + deepLink.pathArgs
                // Worked example: fragArgs ["id"], pathArgs ["user"] and key "user" give false,
                // while key "page" with no query parameter naming it gives true.
                !(deepLink.fragArgs.value + argumentNames).contains(key)
            }
            6 -> {
                // This only builds the observer, with 0 as its first argument, around the
                // navigator and entry. Nothing is registered with a lifecycle here.
                EntryLifecycleObserver(0, target as FragmentNavigator, p1 as NavBackStackEntry)
            }
            7 -> {
                (target as () -> Any?).invoke()
            }
            8 -> {
                val range = p1 as IntRange
                val text = target as CharSequence
                // last is inclusive, hence the +1. With first=2 and last=4, "abcdef" yields "cde".
                text.subSequence(range.first, range.last + 1).toString()
            }
            // This case matches case 12: it only replaces the builder's annotations with an empty
            // list.
            9 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations = emptyList()
                Unit
            }
            10 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are added in this order, so "type" gets index 0 and "value" gets index
                // 1. The value descriptor is contextual and named after the base class, e.g. base
                // class Animal yields "kotlinx.serialization.Polymorphic<Animal>".
                ClassSerialDescriptorBuilder.element(builder, "type", StringSerializer.descriptor)
                ClassSerialDescriptorBuilder.element(
                    builder, "value",
                    SerialDescriptors.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (target as PolymorphicSerializer).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL, arrayOf<SerialDescriptor>(), EmptyBuilderAction.INSTANCE
                    )
                )
                // Annotations are cleared only after both elements are added.
                builder.annotations = emptyList()
                Unit
            }
            11 -> {
                val index = (p1 as Number).toInt()
                val descriptor = target as SerialDescriptorImpl
                // Yields "name: serialName" for one element. An out-of-range index throws.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            12 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations = emptyList()
                Unit
            }
            13 -> {
                val index = (p1 as Number).toInt()
                val descriptor = target as PluginGeneratedSerialDescriptor
                // This case has the same "name: serialName" shape as case 11, but the element
                // descriptor is fetched through getElementDescriptor instead of a list.
                descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            14 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val triple = target as TripleSerializer
                // The call order fixes the element indices: first is 0, second is 1 and third is
                // 2.
                ClassSerialDescriptorBuilder.element(builder, "first", triple.aSerializer.descriptor)
                ClassSerialDescriptorBuilder.element(builder, "second", triple.bSerializer.descriptor)
                ClassSerialDescriptorBuilder.element(builder, "third", triple.cSerializer.descriptor)
                Unit
            }
            15 -> {
                val node = p1 as JsonElement
                val encoder = target as JsonTreeEncoder
                // Uses the last tag as the key. An empty tag stack throws NoSuchElementException.
                encoder.putElement(node, encoder.tagStack.last() as String)
                Unit
            }
            // The JsonElement cast applies to p1, so a null or non-JSON argument throws before the
            // reference is written.
            16 -> {
                (target as Ref.ObjectRef<Any?>).element = p1 as JsonElement
                Unit
            }
            17 -> {
                (target as Y6.g_2).k = true
                Unit
            }
            // Passing false lets a task that is already running finish without being interrupted,
            // and the result of cancel is discarded.
            18 -> {
                (target as Future<*>).cancel(false)
                Unit
            }
            19 -> {
                val entry = p1 as Map.Entry<*, *>
                val names = target as Collection<Any?>
                val view = entry.value as View
                // The result is whether the collection contains the entry's transition name. A
                // value that is not a View throws.
                names.contains(ViewCompat.getTransitionName(view))
            }
            20 -> {
                val projection = p1 as KTypeProjection
                val variance = projection.variance
                // A null variance is the star projection and renders as "*".
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    val typeReference = type as? TypeReference
                    // TypeReference types render through asString(true), and all other types fall
                    // back to toString().
                    val typeName = typeReference?.asString(true) ?: type.toString()
                    // Ordinals 0, 1 and 2 map to invariant, in and out. For example, an out
                    // projection of type T renders as "out T".
                    when (variance.ordinal) {
                        0 -> typeName
                        1 -> "in $typeName"
                        2 -> "out $typeName"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            21 -> {
                val error = p1 as Throwable?
                val store = target as DataStoreImpl
                // Only a non-null error is published to downstreamFlow. The path is removed from
                // activeFiles in every case, under the shared lock.
                if (error != null) {
                    store.downstreamFlow.value = Final(error)
                }
                // The class-level lock guards the shared activeFiles set, so removal cannot
                // interleave with other holders of that lock.
                synchronized(DataStoreImpl.lock) {
                    DataStoreImpl.activeFiles.remove(store.file.absolutePath)
                }
                Unit
            }
            // This case asks the activity's view model to refresh and returns Unit.
            22 -> {
                (target as MainActivity).viewModel.refresh()
                Unit
            }
            else -> {
                // Any other caseId formats p1 for collection output: p1 being the target itself
                // yields "(this Collection)", and a null p1 yields "null".
                if (p1 === target) "(this Collection)" else p1.toString()
            }
        }
    }
}
