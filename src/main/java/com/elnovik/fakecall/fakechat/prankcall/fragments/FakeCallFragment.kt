/*
 * Shows a two-column grid of call characters for a video, audio or other call type, and wires up
 * the screen's clicks and back handling. onCreateView inflates the layout and binds each required
 * child into a FragmentFakeCallBinding, throwing at once if one is absent. onViewCreated then
 * reads the "callType" argument, logs an analytics event, sets the title, fills dataList from
 * AdFlags.dataList and attaches AdsAdapter. It also opens the shared Room database and loads from
 * it on the IO dispatcher. onResume launches fakeCallStartTask on the lifecycle scope and adds a
 * back-press callback. binding must be set by onCreateView before onViewCreated runs, because it
 * is read there with !!.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import app.adapters.AdsAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.call.loadAppDb
import app.call.SpanSizeLookup
import app.call.DeferredInitializer
import app.call.FakeCallCallback
import app.call.FakeCallClickListener
import app.call.fakeCallStartTask
import app.call.ObserverAdapter
import app.call.PremiumDialogHandler
import app.callalert.AdFlags
import com.airbnb.lottie.LottieAnimationView
import com.elnovik.fakecall.fakechat.prankcall.classes.models.Data
import com.elnovik.fakecall.fakechat.prankcall.classes.roomdb.AppDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import app.db.AppDaoImpl
import app.db.DatabaseHolder
import app.dispatch.FragmentFakeCallBinding
import common.IncludeBinding
import app.json.AdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.binding.MediaItemBinding
import viewmodel.AppViewModel
import androidx.viewbinding.ViewBindings
import com.elnovik.fakecall.fakechat.prankcall.R

/**
 * Fragment that displays available characters for the chosen call type (video or audio).
 */
class FakeCallFragment : Fragment() {

    /**
     * Set only in onCreateView, after every required view has been found; null before that.
     */
    var binding: FragmentFakeCallBinding? = null
    lateinit var appViewModel: AppViewModel

    /**
     * Created in onViewCreated, so it must not be read before the view exists.
     */
    lateinit var fakeCallAdapter: AdsAdapter
    /**
     * Holds a copy of AdFlags.dataList taken in onViewCreated; it is cleared first so a recreated
     * view does not duplicate entries.
     */
    val dataList: ArrayList<Data> = ArrayList()

    /**
     * Taken from the shared DatabaseHolder instance in onViewCreated.
     */
    lateinit var appDbDAO: AppDaoImpl
    /**
     * Stays "Video" when the arguments carry no "callType". Any value other than "Video" or
     * "Audio" gets the generic title and logs no analytics event.
     */
    var callType: String = "Video"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so no layout params from the container are applied to the
        // root.
        val view = layoutInflater.inflate(R.layout.fragment_fake_call, null, false)
        // Id of the view currently being bound, reported if it is missing
        var missingId = R.id.ivBack
        // Each lookup is nested inside the previous success, and missingId is moved forward before
        // each one so that on the first failure it names the view that was not found. For example,
        // if the recycler is absent, missingId holds callCharactersRecycler and the exception
        // message carries its resource name.
        val imageView = ViewBindings.findChildViewById(view, R.id.ivBack) as ImageView?
        if (imageView != null) {
            missingId = R.id.adSlotTop
            val adLayoutView = ViewBindings.findChildViewById<View>(view, R.id.adSlotTop)
            if (adLayoutView != null) {
                val adLayout = IncludeBinding.bind(adLayoutView)
                missingId = R.id.callNotificationLayout
                val mediaItemView = ViewBindings.findChildViewById<View>(view, R.id.callNotificationLayout)
                if (mediaItemView != null) {
                    val mediaItem = MediaItemBinding.bind(mediaItemView)
                    missingId = R.id.clFakeCallHeader
                    // The header is only checked for presence and is not kept in the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.clFakeCallHeader) as ConstraintLayout?) != null) {
                        missingId = R.id.premiumAnimation
                        val animationView =
                            ViewBindings.findChildViewById(view, R.id.premiumAnimation) as LottieAnimationView?
                        if (animationView != null) {
                            missingId = R.id.callCharactersRecycler
                            val recyclerView =
                                ViewBindings.findChildViewById(view, R.id.callCharactersRecycler) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.emptyLayout
                                val linearLayout =
                                    ViewBindings.findChildViewById(view, R.id.emptyLayout) as LinearLayout?
                                if (linearLayout != null) {
                                    missingId = R.id.adSlotBottom
                                    val extraAdView = ViewBindings.findChildViewById<View>(view, R.id.adSlotBottom)
                                    if (extraAdView != null) {
                                        val extraAdLayout = IncludeBinding.bind(extraAdView)
                                        missingId = R.id.tvScreenTitle
                                        val titleView =
                                            ViewBindings.findChildViewById(view, R.id.tvScreenTitle) as TextView?
                                        if (titleView != null) {
                                            // Reached only when all eight lookups succeed; the
                                            // root is then cast to ConstraintLayout.
                                            val root = view as ConstraintLayout
                                            binding = FragmentFakeCallBinding(
                                                root, imageView, adLayout, mediaItem, animationView,
                                                recyclerView, linearLayout, extraAdLayout, titleView, 4
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()

        // Launches the start task only while the fragment is attached to an activity.
        if (isAdded && activity != null) {
            lifecycleScope.launch(
                block = { fakeCallStartTask() }
            )
        }

        // Adds a back-press callback built from this fragment each time onResume runs.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressed = FakeCallCallback(this, 0))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null only because onCreateView assigned it before returning the root.
        val binding = this.binding!!

        // A fresh AppViewModel is constructed on each view creation rather than obtained from a
        // provider.
        appViewModel = AppViewModel()
        activity?.apply {
            // Clears the fullscreen flag so the status bar is shown, then tints it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.statusBarColor = this@FakeCallFragment.resources.getColor(R.color.status_bar_color, null)
        }

        arguments?.getString("callType")?.let {
            callType = it
        }

        Log.i("fakeCallLog", "Call Type: $callType")
        // Only the two known call types log an event; the event name and its "EventName" parameter
        // are always the same string.
        when (callType) {
            "Video" -> {
                val context = requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    val params = Bundle()
                    params.putString("EventName", "Fake_Video_Call_Character_Screen")
                    analytics.logEvent("Fake_Video_Call_Character_Screen", params)
                } catch (e: Exception) {
                    // Analytics failures are ignored
                }
                (binding.titleView as TextView).text = requireContext().getString(R.string.fake_video_call)
            }

            "Audio" -> {
                val context = requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    val params = Bundle()
                    params.putString("EventName", "Fake_Audio_Call_Character_Screen")
                    analytics.logEvent("Fake_Audio_Call_Character_Screen", params)
                } catch (e: Exception) {
                    // Analytics failures are ignored
                }
                (binding.titleView as TextView).text = requireContext().getString(R.string.fake_audio_call)
            }

            else -> {
                (binding.titleView as TextView).text = requireContext().getString(R.string.fake_call)
            }
        }

        // Show the animation icon only when it is enabled in the ad config
        if (AdConfig.fakeCallAnimationFlag == 1) {
            (binding.animationView as LottieAnimationView).visibility = View.VISIBLE
        } else {
            (binding.animationView as LottieAnimationView).visibility = View.GONE
        }

        // Observing with viewLifecycleOwner stops delivery once this view is destroyed.
        appViewModel.liveData.observe(viewLifecycleOwner, ObserverAdapter(0, FakeCallCallback(this, 1)))
        dataList.clear()
        dataList.addAll(AdFlags.dataList)

        val layoutManager = GridLayoutManager(requireContext(), 2)
        // Two columns; the span of each item comes from SpanSizeLookup.
        layoutManager.spanSizeLookup = SpanSizeLookup(this, 0)

        (binding.recyclerView as RecyclerView).layoutManager = layoutManager

        // The adapter gets the call type and two handlers built from this fragment; it is attached
        // before the database load starts.
        fakeCallAdapter = AdsAdapter(
            requireActivity(), callType,
            PremiumDialogHandler(this, 0), DeferredInitializer(this, 0)
        )
        (binding.recyclerView as RecyclerView).adapter = fakeCallAdapter

        val dbContext = requireContext()
        // Builds the shared database only when none exists, under a lock on AppDatabase. It uses
        // the application context so the instance does not keep this fragment's context.
        if (DatabaseHolder.instance == null) {
            synchronized(AppDatabase::class) {
                val applicationContext = dbContext.applicationContext
                DatabaseHolder.instance =
                    Room.databaseBuilder(applicationContext, AppDatabase::class.java, "app_db").build()
            }
        }
        // The !! relies on the block above having set the instance.
        appDbDAO = DatabaseHolder.instance!!.appDao()
        // Loading runs on the IO dispatcher, off the main thread, and is cancelled together with
        // the fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) { loadAppDb(this@FakeCallFragment) }

        (binding.imageView as ImageView).setOnClickListener(FakeCallClickListener(this, 0))
        (binding.animationView as LottieAnimationView).setOnClickListener(FakeCallClickListener(this, 1))
    }
}
