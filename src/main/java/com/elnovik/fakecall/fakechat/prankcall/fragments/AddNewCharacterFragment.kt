/*
 * Shows the screen for adding a character to a video call or an audio call. onCreateView inflates
 * the layout and gathers its required views into binding, throwing if any view is absent.
 * onViewCreated then depends on that binding to attach a file picker to the lifecycle, read the
 * call type, fill the two ad slots, log a screen event, set titles and route clicks. onResume
 * registers a back-press handler. Clicks and back presses go to AddCharacterClickListener and
 * AddCharacterPickerCallback, each given this fragment and an integer code.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.InputPanelBinding
import androidx.activity.addCallback
import app.ads.BannerAds
import app.ads.NativeAdPresenter
import com.elnovik.fakecall.fakechat.prankcall.R
import com.google.firebase.analytics.FirebaseAnalytics
import app.json.AdConfig
import app.db.AppDaoImpl
import fragmentref.FragmentReferenceHolder
import common.IncludeBinding
import app.call.AddCharacterPickerCallback
import app.call.AddCharacterClickListener
import observer.LifecycleEventListener
import picker.FilePicker
import androidx.viewbinding.ViewBindings
import java.lang.ref.WeakReference

public class AddNewCharacterFragment : Fragment() {
    /**
     * Set by onCreateView, and onViewCreated dereferences it with !!.
     */
    var binding: InputPanelBinding? = null
    var characterDao: AppDaoImpl? = null
    /**
     * Throws NullPointerException whenever characterDao is still null.
     */
    val appDbDAO: AppDaoImpl
        get() = characterDao!!
    var characterName: String = ""
    var characterDescription: String = ""
    var characterImageUrl: String = ""
    var videoAdded: Boolean = false
    var imageAdded: Boolean = false
    var audioAdded: Boolean = false
    /**
     * Defaults to video mode, and onViewCreated overwrites it from the "callType" argument.
     */
    var videoCall = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached, so the returned root is handed to the
        // framework separately.
        val view = layoutInflater.inflate(R.layout.fragment_add_new_character, null, false)
        // Every view of the layout is required; the first missing one is reported by its id
        var id = R.id.ivBack
        // The block returns root when every lookup succeeds. Any return@run falls through to the
        // throw below with id still holding the view that failed. For example, if etCharacterName
        // is absent, id is R.id.etCharacterName and the message names that resource.
        run {
            val previewImage = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.adSlotTop
            val controlsBarView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // Both ad slots, adSlotTop and adSlotBottom, are bound with IncludeBinding, so each
            // has a banner and a nativeAd child.
            val controlsBar = IncludeBinding.bind(controlsBarView)
            id = R.id.clPickMedia
            val containerLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.btnSave
            val titleText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.clContent
            // Some views are only checked for presence and are not kept in the binding.
            if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run
            id = R.id.clPickImage
            if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run
            id = R.id.etCharacterName
            val nameInput = ViewBindings.findChildViewById(view, id) as EditText? ?: return@run
            id = R.id.ivPickImage
            val sendButton = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.ivNameIcon
            if ((ViewBindings.findChildViewById(view, id) as ImageView?) == null) return@run
            id = R.id.ivMediaAttached
            val imageOne = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.ivMediaType
            val imageTwo = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.ivVideoPreview
            val imageThree = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.progressBar
            if ((ViewBindings.findChildViewById(view, id) as ProgressBar?) == null) return@run
            id = R.id.adSlotBottom
            val optionsBarView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val optionsBar = IncludeBinding.bind(optionsBarView)
            id = R.id.cardPickImage
            if ((ViewBindings.findChildViewById(view, id) as CardView?) == null) return@run
            id = R.id.subtitleText
            val statusText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tvImageLabel
            if ((ViewBindings.findChildViewById(view, id) as TextView?) == null) return@run
            id = R.id.tvHint
            val hintText = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tvNameLabel
            if ((ViewBindings.findChildViewById(view, id) as TextView?) == null) return@run
            id = R.id.ivAddMedia
            val imageFour = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            // This cast throws ClassCastException unless the layout root is a ConstraintLayout.
            val root = view as ConstraintLayout
            // Argument order must match the InputPanelBinding constructor. The local names differ
            // from the ids: sendButton holds ivPickImage, titleText holds btnSave, statusText
            // holds subtitleText and containerLayout holds clPickMedia.
            this.binding = InputPanelBinding(
                root, previewImage, controlsBar, containerLayout, titleText,
                nameInput, sendButton, imageOne, imageTwo, imageThree, optionsBar,
                statusText, hintText, imageFour
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. A
        // back press passes the OnBackPressedCallback to AddCharacterPickerCallback with code 0.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { AddCharacterPickerCallback(this@AddNewCharacterFragment, 0).invoke(this) }

    }

    var _filePicker: FilePicker? = null
    /**
     * Throws NullPointerException until onViewCreated has assigned _filePicker.
     */
    val filePicker: FilePicker
        get() = _filePicker!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The picker host reaches the fragment only through a weak reference, which does not keep
        // the fragment from being collected.
        val reference = WeakReference(this)
        val host = FragmentReferenceHolder(reference)
        val picker = FilePicker()
        picker.host = host
        val lifecycle = host.lifecycle
        // If the host reports no lifecycle, no observer is added.
        lifecycle?.addObserver(LifecycleEventListener(picker, 3))
        _filePicker = picker

        val args = arguments
        if (args != null) {
            // A missing "callType" key keeps video mode (true).
            videoCall = args.getBoolean("callType", true)
        }

        with(binding!!) {
            // In each slot the banner takes precedence when its id is nonzero, otherwise the
            // native ad is used. For example, with optionsBannerAdId = 0 and optionsNativeAdId =
            // 5, the banner is hidden and the native ad is shown and loaded. When both ids are 0,
            // visibility stays as the layout set it and nothing loads.
            if (AdConfig.optionsBannerAdId != 0) {
                optionsBar.banner.root.visibility = View.VISIBLE
                optionsBar.nativeAd.root.visibility = View.GONE

                BannerAds.showBanner(
                    requireActivity(),
                    optionsBar.banner,
                    AdConfig.optionsBannerAdId,
                    false
                )
            } else if (AdConfig.optionsNativeAdId != 0) {
                optionsBar.banner.root.visibility = View.GONE
                optionsBar.nativeAd.root.visibility = View.VISIBLE

                NativeAdPresenter.loadNativeAd(
                    requireActivity(),
                    optionsBar.nativeAd,
                    AdConfig.optionsNativeAdId,
                    false
                )
            }
            if (AdConfig.controlsBannerAdId != 0) {

                controlsBar.banner.root.visibility = View.VISIBLE
                controlsBar.nativeAd.root.visibility = View.GONE
                BannerAds.showBanner(
                    requireActivity(),
                    controlsBar.banner,
                    AdConfig.controlsBannerAdId,
                    false
                )
            } else if (AdConfig.controlsNativeAdId != 0) {
                controlsBar.banner.root.visibility = View.GONE
                controlsBar.nativeAd.root.visibility = View.VISIBLE

                NativeAdPresenter.loadNativeAd(
                    requireActivity(),
                    controlsBar.nativeAd,
                    AdConfig.controlsNativeAdId,
                    false
                )
            }


            var analytics: FirebaseAnalytics? = null
            if (videoCall) {

                val context: Context? = requireContext()
                // Any exception from getting the analytics instance or logging is swallowed, so
                // the titles below are still set.
                try {
                    if (context != null) {
                        analytics = FirebaseAnalytics.getInstance(context)
                    }
                    val eventBundle = Bundle()
                    eventBundle.putString("EventName", "Add_New_Video_Character_Screen")
                    analytics?.logEvent("Add_New_Video_Character_Screen", eventBundle)
                } catch (e: Exception) {
                    // Analytics failures are ignored
                }


                // The title goes into the subtitleText view and the subtitle into tvHint. The
                // audio branch sets the same two views with its own strings.
                statusText.text = requireContext().getString(R.string.add_new_video_character_title)

                hintText.text =
                    requireContext().getString(R.string.add_new_video_character_subtitle)
            } else {

                val context: Context? = requireContext()
                try {
                    if (context != null) {
                        analytics = FirebaseAnalytics.getInstance(context)
                    }
                    val eventBundle = Bundle()
                    eventBundle.putString("EventName", "Add_New_Audio_Character_Screen")
                    analytics?.logEvent("Add_New_Audio_Character_Screen", eventBundle)
                } catch (e: Exception) {
                    // Analytics failures are ignored
                }



                statusText.text = requireContext().getString(R.string.add_new_audio_character_title)
                hintText.text =
                    requireContext().getString(R.string.add_new_audio_character_subtitle)
            }

            // Codes 0 to 3 tell AddCharacterClickListener which view was tapped: 0 is ivPickImage,
            // 1 is clPickMedia, 2 is ivBack and 3 is btnSave.
            sendButton.setOnClickListener(AddCharacterClickListener(this@AddNewCharacterFragment, 0))
            container.setOnClickListener(AddCharacterClickListener(this@AddNewCharacterFragment, 1))
            previewImage.setOnClickListener(AddCharacterClickListener(this@AddNewCharacterFragment, 2))
            titleText.setOnClickListener(AddCharacterClickListener(this@AddNewCharacterFragment, 3))
        }
    }
}
