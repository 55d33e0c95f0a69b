/*
 * Shows a three-column grid of characters built from AdFlags.charactersList, mixing in native or
 * banner placeholder rows and filling two ad slots according to AdConfig flags. onCreateView
 * inflates the layout and builds the binding by checking each required child view in turn.
 * onViewCreated then creates the view model, adapter and grid manager and calls refreshCharacters,
 * while onResume launches a coroutine and registers back handling. The binding must be set by
 * onCreateView before onViewCreated or refreshCharacters run, because both dereference it with !!.
 * Clicks, live-data observation, span sizing and back presses go to helper objects that take this
 * fragment and an integer selector.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import androidx.viewbinding.ViewBindings
import binding.FragmentMessageCharactersBinding
import app.adapters.CharacterAdapter
import app.ads.BillingHelper
import app.call.messageCallLayoutCoroutine
import app.call.MessageCharactersCallback
import app.call.MessageClickListener
import app.call.ObserverAdapter
import app.call.PremiumDialogHandler
import app.call.SpanSizeLookup
import app.callalert.AdFlags
import app.callalert.CallScreenUtils
import app.json.AdConfig
import viewmodel.AppViewModel
import common.IncludeBinding
import app.binding.MediaItemBinding

import android.view.WindowManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.elnovik.fakecall.fakechat.prankcall.classes.models.CharacterModelAds

import java.util.ArrayList

import kotlinx.coroutines.launch
import com.elnovik.fakecall.fakechat.prankcall.R

class MessageCharactersFragment : androidx.fragment.app.Fragment() {

    /**
     * Null until onCreateView finds every required view; nothing in this class clears it again.
     */
    var binding: FragmentMessageCharactersBinding? = null
    /**
     * Assigned in onViewCreated, so calling refreshCharacters before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageCharacterAdapter: CharacterAdapter
    lateinit var appViewModel: AppViewModel
    private var originalCharacterList = ArrayList<Any>()

    /**
     * Rebuilds the adapter's list and fills the two ad slots; with no characters it shows the
     * empty layout and asks the view model to refresh instead.
     */
    fun refreshCharacters() {
        val list = ArrayList<CharacterModelAds>()
        val newList = ArrayList<CharacterModelAds>()
        val charactersList = AdFlags.charactersList

        charactersList.forEachIndexed { index, character ->
            // The stored index is the position in AdFlags.charactersList before any placeholders
            // are inserted, so it stays stable while ads shift list positions.
            list.add(CharacterModelAds(character.characterImage, character.characterName, index, character.isAd, character.isPremium))
        }
        // An ad placeholder goes in front of every sixth character
        list.forEachIndexed { charIndex, characterModelAds ->
            if (AdConfig.listNativeFlag != 0 && !BillingHelper.isQueryInProgress) {
                // Index 0 is excluded so the list never starts with an ad; 14 characters get
                // placeholders before positions 6 and 12, giving 16 entries.
                if ((charIndex % 6 == 0) && (charIndex > 0))  {
                        // A placeholder is told apart only by its image and name strings; its
                        // index 0 is not a character position.
                        newList.add(CharacterModelAds("NativeAd", "NativeAd", 0, false, false))
                }
                newList.add(characterModelAds)
            } else if (AdConfig.listBannerFlag != 0 && !BillingHelper.isQueryInProgress) {
                    if (charIndex % 6 == 0 && charIndex > 0) {
                        newList.add(CharacterModelAds("BannerAd", "BannerAd", 0, false, false))
                    }
                    newList.add(characterModelAds)

            } else {
                newList.add(characterModelAds)
            }
        }
        // Every branch above adds each character, so newList is empty only when
        // AdFlags.charactersList is empty.
        if (newList.isEmpty() == false) {
            binding!!.emptyLayout.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
            val characterAdapter = this.messageCharacterAdapter
            characterAdapter.characters = newList
            // The top flags drive adsSectionPrimary, which onCreateView binds from the
            // adSlotBottom view; banner beats native, and with neither flag set both views keep
            // their layout visibility.
            if (AdConfig.topBannerFlag != 0 && !BillingHelper.isQueryInProgress) {
                binding!!.adsSectionPrimary.bannerAd.root.visibility = View.VISIBLE
                binding!!.adsSectionPrimary.nativeAd.root.visibility = View.GONE
                val activity = requireActivity()
                val root = binding!!.adsSectionPrimary.bannerAd
                app.ads.BannerAds.showBanner(
                    activity,
                    root,
                    AdConfig.topBannerFlag,
                    false
                )
            } else if (AdConfig.topNativeFlag != 0 && !BillingHelper.isQueryInProgress) {
                binding!!.adsSectionPrimary.bannerAd.root.visibility = View.GONE
                binding!!.adsSectionPrimary.nativeAd.root.visibility = View.VISIBLE
                val activity = requireActivity()
                val root = binding!!.adsSectionPrimary.nativeAd
                app.ads.NativeAdPresenter.loadNativeAd(
                    activity,
                    root,
                    AdConfig.topNativeFlag,
                    false
                )
            }
            // The bottom flags drive adsSectionSecondary, bound from the adSlotTop view, with the
            // same banner-first order.
            if (AdConfig.bottomBannerFlag != 0 && !BillingHelper.isQueryInProgress) {
                binding!!.adsSectionSecondary.bannerAd.root.visibility = View.VISIBLE
                binding!!.adsSectionSecondary.nativeAd.root.visibility = View.GONE
                val activity = requireActivity()
                val root = binding!!.adsSectionSecondary.bannerAd
                app.ads.BannerAds.showBanner(
                    activity,
                    root,
                    AdConfig.bottomBannerFlag,
                    false
                )
            } else if (AdConfig.bottomNativeFlag != 0 && !BillingHelper.isQueryInProgress) {
                binding!!.adsSectionSecondary.bannerAd.root.visibility = View.GONE
                binding!!.adsSectionSecondary.nativeAd.root.visibility = View.VISIBLE
                val activity = requireActivity()
                val root = binding!!.adsSectionSecondary.nativeAd
                app.ads.NativeAdPresenter.loadNativeAd(
                    activity,
                    root,
                    AdConfig.bottomNativeFlag,
                    false
                )
            }
        } else {
            // The ad slots are left as they were in this case.
            binding!!.emptyLayout.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
            val appViewModel = this.appViewModel
            // Any result comes back through the live data observed in onViewCreated, not through
            // this method's return.
            appViewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container; the fragment manager attaches the returned view.
        val view = layoutInflater.inflate(R.layout.fragment_message_characters, null, false)
        // Holds the id of the child view looked up last, for the error message
        var id = R.id.ivBack
        // Each lookup is nested in the previous one, so the first missing view stops the chain
        // with id still naming it.
        val backButton = ViewBindings.findChildViewById(view, R.id.ivBack) as ImageView?
        if (backButton != null) {
            id = R.id.adSlotTop
            val adsSectionSecondaryView = ViewBindings.findChildViewById<View>(view, R.id.adSlotTop)
            if (adsSectionSecondaryView != null) {
                val adsSectionSecondary = IncludeBinding.bind(adsSectionSecondaryView)
                id = R.id.callNotificationLayout
                val includedView = ViewBindings.findChildViewById<View>(view, R.id.callNotificationLayout)
                if (includedView != null) {
                    val includedBinding = MediaItemBinding.bind(includedView)
                    id = R.id.chatCharactersRecycler
                    val recyclerView = ViewBindings.findChildViewById(view, R.id.chatCharactersRecycler) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.clChatCharactersHeader
                        // The header and title are only checked for presence; they are not stored
                        // in the binding.
                        if ((ViewBindings.findChildViewById(view, R.id.clChatCharactersHeader) as ConstraintLayout?) != null) {
                            id = R.id.premiumAnimation
                            val loadingView = ViewBindings.findChildViewById(view, R.id.premiumAnimation) as LottieAnimationView?
                            if (loadingView != null) {
                                id = R.id.emptyLayout
                                val emptyLayout = ViewBindings.findChildViewById(view, R.id.emptyLayout) as LinearLayout?
                                if (emptyLayout != null) {
                                    id = R.id.adSlotBottom
                                    val adsSectionPrimaryView = ViewBindings.findChildViewById<View>(view, R.id.adSlotBottom)
                                    if (adsSectionPrimaryView != null) {
                                        val adsSectionPrimary = IncludeBinding.bind(adsSectionPrimaryView)
                                        id = R.id.tvScreenTitle
                                        if ((ViewBindings.findChildViewById(view, R.id.tvScreenTitle) as TextView?) != null) {
                                            // The cast assumes the layout's root is a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException here.
                                            val root = view as ConstraintLayout
                                            this.binding = FragmentMessageCharactersBinding(
                                                root, backButton, adsSectionSecondary, includedBinding,
                                                recyclerView, loadingView, emptyLayout, adsSectionPrimary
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
        // For example, if premiumAnimation is missing, id still holds that ID and the exception
        // message names its resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        if (activity != null && this.isAdded) {
            lifecycleScope.launch { messageCallLayoutCoroutine(this@MessageCharactersFragment) }
        }
        // Tied to the view lifecycle owner, so the dispatcher drops it when the view is destroyed;
        // a new callback is added on each resume.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = MessageCharactersCallback(this@MessageCharactersFragment,0)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Throws NullPointerException if onCreateView did not set the binding.
        val holder = binding!!
        CallScreenUtils.logEvent(requireContext(), "Fake_Message_Character_Screen")
        val activity = this.activity
        if (activity != null) {
            // Clearing fullscreen lets the status bar show, so the colour set next is visible.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.window.statusBarColor = resources.getColor(R.color.status_bar_color, null)
        }
        val lottieAnimationView = holder.loadingView
        // Only the value 1 shows the animation; any other value hides it.
        if (AdConfig.lottieVisibilityFlag == 1) {
            lottieAnimationView.visibility = View.VISIBLE
        } else {
            lottieAnimationView.visibility = View.GONE
        }
        // Built directly rather than through a ViewModelProvider, so each view creation gets a
        // fresh instance that is not kept across configuration changes.
        this.appViewModel = AppViewModel()
        val live = this.appViewModel.liveData
        val fakeCallsCallback = MessageCharactersCallback(this@MessageCharactersFragment,1)
        // Observation is bound to the view lifecycle and stops when the view is destroyed.
        live.observe(viewLifecycleOwner, ObserverAdapter(1, fakeCallsCallback))
        CallScreenUtils.loadFakeCalls(requireContext())
        messageCharacterAdapter = CharacterAdapter(requireActivity(), PremiumDialogHandler(this@MessageCharactersFragment,1))
        val recyclerView = holder.recyclerView
        recyclerView.adapter = this.messageCharacterAdapter
        // Three columns; the span lookup decides per position how many of them each item fills.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        gridLayoutManager.setSpanSizeLookup(SpanSizeLookup(this@MessageCharactersFragment,1))
        recyclerView.layoutManager = gridLayoutManager
        // Must run after the adapter and layout manager are set, because it assigns the adapter's
        // list and reads the binding.
        refreshCharacters()
        // The second argument selects the behaviour inside MessageClickListener: 0 for the back
        // button, 1 for the animation.
        holder.backButton.setOnClickListener(MessageClickListener(this@MessageCharactersFragment, 0))
        lottieAnimationView.setOnClickListener(MessageClickListener(this@MessageCharactersFragment, 1))
    }


}
