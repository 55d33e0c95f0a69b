/*
 * Builds one value on demand from target, choosing the recipe by caseIndex. The recipes include
 * navigating from the fake-call screen, wiring a NavController into a NavHostFragment, building
 * serial descriptors, creating an SQLite open helper and listing TLS certificates. Each case casts
 * target to the type it expects, so a mismatched pair throws ClassCastException. Any caseIndex
 * outside 0 to 12 falls through to the PostableView branch. Case 10 is the only case that touches
 * shared state: DataStoreImpl's lock and activeFiles set.
 */
package app.call

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.navigation.fragment.NavHostFragment
import app.media.picker.MediaPicker
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.FakeCallFragment
import com.google.firebase.analytics.FirebaseAnalytics
import datastore.DataStoreImpl
import descriptors.DescriptorWithContext
import descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorImpl
import fragmentref.FragmentReferenceHolder
import java.io.File
import java.lang.ref.WeakReference
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import app.navigation.NavigationHelper
import navigation.NavBackStackEntryState
import navigation.NavController
import navigation.NavGraphResolver
import navigator.ChildManagerNavigator
import navigator.ContainerNavigator
import navigator.NavSavedStateProvider
import serialbuilder.SerialDescriptors
import serialinternal.SerializerUtils
import serializers.BaseClassSerializer
import sqlite.DatabaseConfiguration2
import sqlite.FrameworkOpenHelperFactory
import sqlite.OpenHelper
import tls.TlsSession
import viewmodel.ViewModelStoreUtils
import widget.PostRunnable
import widget.PostableView

/** Lazily computed values; [caseIndex] selects which one [target] produces. */
class DeferredInitializer(
    val target: Any, val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Any?>(0),
    Function0<Any?> {

    /**
     * The result is typed Any?, so callers must cast it. Case 0 and the final branch run only for
     * their side effects and return Unit.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // This case only acts while the fragment is added. It logs an analytics event and
        // navigates to the character avatar screen, and any exception is swallowed, so a failure
        // leaves the user on the current screen.
        0 -> {
            val target = target as FakeCallFragment
            if (target.isAdded) {
                try {
                    val bundle = Bundle()

                    // The inner bundle built here shadows the outer one and only carries the
                    // analytics event. The callType flag goes into the outer bundle used for
                    // navigation: true for "Video", false for "Audio".
                    if (target.callType == "Video") {
                        val context = target.requireContext()
                        try {
                            val firebaseAnalytics =
                                context?.let { FirebaseAnalytics.getInstance(it) }
                            val bundle = Bundle().apply {
                                putString(
                                    "EventName",
                                    "Add_New_Video_Call_Clicked"
                                )

                            }
                            firebaseAnalytics?.logEvent("Add_New_Video_Call_Clicked", bundle)
                        } catch (e: Exception) {
                        }
                        bundle.putBoolean("callType", true)
                    } else if (target.callType == "Audio") {
                        val context = target.requireContext()
                        try {
                            val firebaseAnalytics =
                                context?.let { FirebaseAnalytics.getInstance(it) }
                            val bundle = Bundle().apply {
                                putString(
                                    "EventName",
                                    "Add_New_Audio_Call_Clicked"
                                )

                            }
                            firebaseAnalytics?.logEvent("Add_New_Audio_Call_Clicked", bundle)
                        } catch (e: Exception) {
                        }
                        // If callType is neither "Video" nor "Audio", no event is logged and the
                        // navigation bundle has no callType key, yet navigation still happens.
                        bundle.putBoolean("callType", false)
                    }

                    NavigationHelper.findNavController(target)
                        .navigate(R.id.characterAvatarFragment, bundle)
                } catch (e: Exception) {

                }
            }
            Unit
        }
        // Builds a NavGraphResolver from the controller's own context and navigator registry.
        1 -> {
            val target = target as NavController
            NavGraphResolver(target.context, target.navigatorRegistry)
        }
        2 -> {
            val target = target as NavHostFragment
            // The context is null before attachment, so creating the controller that early fails
            // here.
            val context = target.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController = NavController(context)
            // Moves the controller's lifecycle observer from any previous owner to this fragment,
            // so it is not left registered on two lifecycles.
            if (target != navController.lifecycleOwner) {
                val lifecycleOwner = navController.lifecycleOwner
                val lifecycleObserver = navController.lifecycleObserver
                if (lifecycleOwner != null) {
                    val instance = lifecycleOwner.lifecycle
                    if (instance != null) {
                        instance.removeObserver(lifecycleObserver)
                    }
                }
                navController.lifecycleOwner = target
                target.lifecycle.addObserver(lifecycleObserver)
            }
            val viewModelStore = target.viewModelStore
            // The view-model store can only be swapped while the back stack is empty. That is why
            // this must run before any setGraph call below.
            if (navController.viewModelStore != ViewModelStoreUtils.navViewModel(viewModelStore)) {
                if (!navController.backStack.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                navController.viewModelStore = ViewModelStoreUtils.navViewModel(viewModelStore)
            }
            val managerNavigator = ChildManagerNavigator(target.requireContext(), target.childFragmentManager)
            val navigatorRegistry = navController.navigatorRegistry
            navigatorRegistry.addNavigator(managerNavigator)
            val navigatorContext = target.requireContext()
            val childFragmentManager = target.childFragmentManager
            val id = target.id
            // A fragment without a real id, 0 or -1, uses R.id.nav_host_fragment_container as its
            // container. For example, id -1 resolves to that resource id.
            val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
            navigatorRegistry.addNavigator(ContainerNavigator(navigatorContext, childFragmentManager, containerId))
            // This is null on a first creation. When state was saved, the bundle is consumed here,
            // so reading the same key again returns null.
            val consumeRestoredStateForKey = target.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (consumeRestoredStateForKey != null) {
                // The class loader is set before reading parcelables, so saved back-stack entries
                // can be unmarshalled.
                consumeRestoredStateForKey.classLoader = context.classLoader
                navController.navigatorState = consumeRestoredStateForKey.getBundle("android-support-nav:controller:navigatorState")
                navController.backStackParcels = consumeRestoredStateForKey.getParcelableArray("android-support-nav:controller:backStack")
                val backStackMap = navController.backStackMap
                backStackMap.clear()
                val intArray = consumeRestoredStateForKey.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = consumeRestoredStateForKey.getStringArrayList("android-support-nav:controller:backStackIds")
                if (intArray != null && backStackIds != null) {
                    var index = 0
                    // Destination ids are paired with backStackIds by position. The string list
                    // must be at least as long as the int array, or indexing throws.
                    for (destinationId in intArray) {
                        navController.backStackIdMap.put(destinationId, backStackIds[index])
                        index++
                    }
                }
                val backStackStates = consumeRestoredStateForKey.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStates != null) {
                    for (stateId in backStackStates) {
                        // Each saved state id has its own key suffix. Ids whose array is missing
                        // are skipped, not stored as empty.
                        val parcelableArray = consumeRestoredStateForKey.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
                        if (parcelableArray != null) {
                            val states = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                            for (parcelable in parcelableArray) {
                                states.addLast(parcelable as NavBackStackEntryState)
                            }
                            backStackMap.put(stateId, states)
                        }
                    }
                }
                navController.deepLinkHandled = consumeRestoredStateForKey.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registering the provider makes the controller's state part of the fragment's next
            // saved-state bundle.
            target.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavSavedStateProvider(navController, 0))
            val consumeRestoredStateForKey1 = target.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (consumeRestoredStateForKey1 != null) {
                target.graphId = consumeRestoredStateForKey1.getInt("android-support-nav:fragment:graphId")
            }
            target.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", NavSavedStateProvider(target, 1))
            // A restored graphId takes precedence over fragment arguments. A graphId of 0 means
            // unset, and when the arguments also give 0 no graph is set at all.
            val graphId = target.graphId
            val graphResolver = navController.graphResolver
            if (graphId != 0) {
                navController.setGraph((graphResolver.value as NavGraphResolver).resolve(graphId), null)
            } else {
                val arguments = target.arguments
                var argumentGraphId = 0
                if (arguments != null) {
                    argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                }
                var startDestinationArgs: Bundle? = null
                if (arguments != null) {
                    startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                if (argumentGraphId != 0) {
                    navController.setGraph((graphResolver.value as NavGraphResolver).resolve(argumentGraphId), startDestinationArgs)
                }
            }
            navController
        }
        3 -> {
            // Returns target unchanged.
            target
        }
        4 -> {
            val target = target as BaseClassSerializer
            // Builds an open polymorphic descriptor with no type parameters. ElementBuilderAction
            // with the same target and case 10 supplies its elements, and the result is then
            // wrapped with the serializer's context.
            val descriptor = SerialDescriptors.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                arrayOf<SerialDescriptor>(),
                ElementBuilderAction(target, 10)
            )
            val serializersContext = target.context
            DescriptorWithContext(descriptor, serializersContext)
        }
        5 -> {
            val target = target as SerialDescriptorImpl
            // Combines the descriptor with its own type parameters through SerializerUtils.
            SerializerUtils.combineWithTypeParameters(target, target.typeParameters)
        }
        6 -> {
            val target = target as DatabaseConfiguration2
            val name = target.name
            val callback = target.migrationContainer
            val mContext = target.context
            // A database file goes under noBackupFilesDir only when it has a name and
            // useNoBackupDirectory is set. Otherwise the name is passed through as-is, including
            // null.
            val result: SQLiteOpenHelper = if (name != null && target.useNoBackupDirectory) {
                val noBackupFilesDir = mContext.noBackupFilesDir
                val absolutePath = File(noBackupFilesDir, name).absolutePath
                val frameworkOpenHelperFactory = FrameworkOpenHelperFactory()
                val openHelper = OpenHelper(mContext, absolutePath, frameworkOpenHelperFactory, callback)
                openHelper
            } else {
                val frameworkOpenHelperFactory = FrameworkOpenHelperFactory()
                val openHelper = OpenHelper(mContext, name, frameworkOpenHelperFactory, callback)
                openHelper
            }
            // Write-ahead logging is applied after the helper is constructed, on either branch.
            result.setWriteAheadLoggingEnabled(target.writeAheadLoggingEnabled)
            result
        }
        7 -> {
            val target = target as TlsSession
            // This throws NullPointerException when no certificate chain holder is set, and the
            // cast below throws if any certificate is not X.509.
            val certificateChain = target.certificateChainHolder!!
            val certificates = certificateChain.getCertificates() as Iterable<Certificate>
            certificates.map { it as X509Certificate }
        }
        8 -> {
            val target = target as ViewModelStoreOwner
            target.savedStateHandlesVM
        }
        9 -> {
            val target = target as FragmentReferenceHolder
            // The fragment is held weakly. If it has been collected, activity and
            // applicationContext are null and MediaPicker receives a null context. A live but
            // detached fragment makes requireActivity throw.
            val fragment = (target.fragmentReference as WeakReference<*>).get() as Fragment?
            val activity: Context? = fragment?.requireActivity()
            val applicationContext = activity?.applicationContext
            val mainLooper = Looper.getMainLooper()
            // The handler is bound to the main looper regardless of which thread calls invoke.
            val handler = Handler(mainLooper)
            MediaPicker(applicationContext, handler)
        }
        10 -> {
            val target = target as DataStoreImpl
            // produceFile is invoked on each call, and its result is cast to File.
            val dataStoreFile = target.produceFile.invoke() as File
            val absolutePath = dataStoreFile.absolutePath
            // Checking and adding the path under one shared lock means that of two DataStores on
            // the same absolute path, only the first registers and the second throws.
            synchronized(DataStoreImpl.lock) {
                val activeFiles = DataStoreImpl.activeFiles
                if (activeFiles.contains(absolutePath)) {
                    throw IllegalStateException("There are multiple DataStores active for the same file: $dataStoreFile. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                }
                activeFiles.add(absolutePath)
            }
            dataStoreFile
        }
        11 -> {
            val target = target as Array<*>
            target.iterator()
        }
        12 -> {
            val target = target as MediaPicker
            // Gives the picker context's content resolver, or null when that context is null.
            target.context?.contentResolver
        }
        else -> {
            val target = target as PostableView
            // Posts a PostableView runnable built with code 3 to the view.
            target.post(PostRunnable(target, 3))
            Unit
        }
    }
}
