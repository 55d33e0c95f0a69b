/*
 * Shows a scripted fake chat with a character chosen earlier, with ad slots above and below.
 * onCreateView inflates the layout and builds a FragmentMessageBinding by hand, checking that
 * every required view exists and throwing if one is missing. onViewCreated then reads the
 * character index, finds that character in AdFlags.dataList, fills the ad slots according to
 * AdConfig and builds message models from string resources. It seeds the chat with the first
 * reply. Clicks on the call, send and back buttons go to MessageFragmentClickListener with codes
 * 0, 1 and 2, and rows of the sender list go to a PremiumDialogHandler.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import bindings.FragmentMessageBinding
import common.IncludeBinding
import images.GlidePlaceholderOptions
import app.adapters.IntroAdapter
import app.adapters.MessageAdapter
import app.call.FragmentActionHandler
import app.call.MessageFragmentClickListener
import app.call.PremiumDialogHandler
import app.callalert.AdFlags
import app.callalert.CallScreenUtils
import app.json.AdConfig

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide

import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.MessageModel

class MessageFragment : Fragment() {

    /**
     * Null until onCreateView finishes; onViewCreated dereferences it with !!, so it depends on
     * onCreateView having run first. It is never set back to null here.
     */
    var binding: FragmentMessageBinding? = null
    lateinit var messageAdapter: MessageAdapter
    /**
     * The same list instance backs messageAdapter, so every change to it must be followed by a
     * matching notify call, as done after the first reply is added.
     */
    val chatMessages = arrayListOf<MessageModel>()
    /**
     * Built from listOfReplyMessages with isSentByUser = false, in the same order as those
     * strings.
     */
    val replyMessageModels = arrayListOf<MessageModel>()
    /**
     * Built from listOfSendMessages with isSentByUser = true, so index i here matches row i of
     * senderMessagesAdapter.
     */
    val sendMessageModels = arrayListOf<MessageModel>()
    lateinit var senderMessagesAdapter: IntroAdapter

    /**
     * Index into AdFlags.dataList; stays 0 unless the arguments supply another value.
     */
    var characterPos = 0
    lateinit var listOfSendMessages : List<String>
    lateinit var listOfReplyMessages : List<String>
    val logTag = "fakeMessagesLogs"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the container's layout params are not applied to the root at
        // inflate time.
        val view = layoutInflater.inflate(R.layout.fragment_message, null, false)
        // id always holds the ID being checked, so the failure path below names the first view that
        // was not found.
        var id = R.id.backButton
        // Each lookup is nested inside the previous one's success, so the first missing view stops
        // the chain and the throw below runs.
        val backButton = ViewBindings.findChildViewById<ImageView>(view, id)
        if (backButton != null) {
            id = R.id.includeSecondaryAds
            val includeSecondaryAdsView = ViewBindings.findChildViewById<View>(view, id)
            if (includeSecondaryAdsView != null) {
                val includeSecondaryAds = IncludeBinding.bind(includeSecondaryAdsView)
                id = R.id.sendButton
                val sendButton = ViewBindings.findChildViewById<ImageView>(view, id)
                if (sendButton != null) {
                    id = R.id.callButton
                    val callButton = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (callButton != null) {
                        id = R.id.adsCardView
                        // adsCardView, adsCardView2, buttonsCardView, userNameTextView and
                        // statusText are only checked for presence; they are not stored in the
                        // binding.
                        if (ViewBindings.findChildViewById<CardView>(view, id) != null) {
                            id = R.id.adsCardView2
                            if (ViewBindings.findChildViewById<CardView>(view, id) != null) {
                                id = R.id.buttonsCardView
                                if (ViewBindings.findChildViewById<CardView>(view, id) != null) {
                                    id = R.id.avatarImage
                                    val avatarImage = ViewBindings.findChildViewById<ImageView>(view, id)
                                    if (avatarImage != null) {
                                        id = R.id.senderMessagesRecycler
                                        val senderMessagesRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (senderMessagesRecycler != null) {
                                            id = R.id.chatRecycler
                                            val chatRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                            if (chatRecycler != null) {
                                                id = R.id.includePrimaryAds
                                                val includePrimaryAdsView = ViewBindings.findChildViewById<View>(view, id)
                                                if (includePrimaryAdsView != null) {
                                                    val includePrimaryAds = IncludeBinding.bind(includePrimaryAdsView)
                                                    id = R.id.userNameTextView
                                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                        id = R.id.nameText
                                                        val nameText = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (nameText != null) {
                                                            id = R.id.statusText
                                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                val constraintLayout = view as ConstraintLayout
                                                                // The binding is created empty and filled field by
                                                                // field, so any field not assigned here stays unset.
                                                                val fragmentMessageBinding = FragmentMessageBinding()
                                                                fragmentMessageBinding.root = constraintLayout
                                                                fragmentMessageBinding.backButton = backButton
                                                                fragmentMessageBinding.includeSecondaryAds = includeSecondaryAds
                                                                fragmentMessageBinding.sendButton = sendButton
                                                                fragmentMessageBinding.callButton = callButton
                                                                fragmentMessageBinding.avatarImage = avatarImage
                                                                fragmentMessageBinding.senderMessagesRecycler = senderMessagesRecycler
                                                                fragmentMessageBinding.chatRecycler = chatRecycler
                                                                fragmentMessageBinding.includePrimaryAds = includePrimaryAds
                                                                fragmentMessageBinding.nameText = nameText
                                                                binding = fragmentMessageBinding
                                                                return constraintLayout
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id is that view's ID, and getResourceName gives
        // its full "package:id/name".
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // handle back presses
        val fragHandler = FragmentActionHandler(this, 1)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // A back press calls the FragmentActionHandler built with code 1, passing the callback
        // itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { fragHandler(this) }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Logs a screen event every time the view is created.
        CallScreenUtils.logEvent(requireContext(), "Fake_Message_Screen")
        binding!!.apply {
            // read the selected character position
            arguments?.let { characterPos = it.getInt("characterPos") }
            Log.d(logTag, "Character Pos: $characterPos")

            // get list of characters
            val list = AdFlags.dataList
            // An empty list returns here before the adapters are assigned, so the lateinit
            // adapters and message lists stay uninitialized in that case.
            if(list.isEmpty()) {
                Toast.makeText(requireContext(), "Error! Please select character again", Toast.LENGTH_SHORT).show()
                findNavController().navigate(R.id.homeFragment, null)
                return
            }


            // create list of total messages
            listOfSendMessages = listOf(
                requireContext().getString(R.string.template_receive_msg_1),
                requireContext().getString(R.string.template_send_msg_2),
                requireContext().getString(R.string.template_send_msg_1),
                requireContext().getString(R.string.template_receive_msg_10),
                requireContext().getString(R.string.template_send_msg_3),
                requireContext().getString(R.string.template_send_msg_4),
                requireContext().getString(R.string.template_send_msg_5)
            )

            // Eight reply strings, against seven send strings above. The first and fourth send
            // entries come from the receive templates.
            listOfReplyMessages = listOf(
                requireContext().getString(R.string.template_receive_msg_2),
                requireContext().getString(R.string.template_receive_msg_3),
                requireContext().getString(R.string.template_receive_msg_4),
                requireContext().getString(R.string.template_receive_msg_5),
                requireContext().getString(R.string.template_receive_msg_6),
                requireContext().getString(R.string.template_receive_msg_7),
                requireContext().getString(R.string.template_receive_msg_8),
                requireContext().getString(R.string.template_receive_msg_9)
            )



            // set banner and native ads
            if (AdConfig.primaryBannerType != 0) {
                // A banner takes priority over a native ad: with primaryBannerType 2, the banner
                // shows whatever primaryNativeType is. When both types are 0, neither branch runs
                // and the slot keeps its layout visibility.
                includePrimaryAds.banner.root.visibility = View.VISIBLE
                includePrimaryAds.nativeAd.root.visibility = View.GONE
                app.ads.BannerAds.showBanner(requireActivity(), includePrimaryAds.banner, AdConfig.primaryBannerType, false)
            } else if (AdConfig.primaryNativeType != 0){
                includePrimaryAds.banner.root.visibility = View.GONE
                includePrimaryAds.nativeAd.root.visibility = View.VISIBLE
                app.ads.NativeAdPresenter.loadNativeAd(requireActivity(), includePrimaryAds.nativeAd, AdConfig.primaryNativeType, false)
            }


            // The secondary slot follows the same rule as the primary slot, using its own two
            // AdConfig values.
            if (AdConfig.secondaryBannerType != 0) {
                includeSecondaryAds.banner.root.visibility = View.VISIBLE
                includeSecondaryAds.nativeAd.root.visibility = View.GONE
                app.ads.BannerAds.showBanner(requireActivity(), includeSecondaryAds.banner, AdConfig.secondaryBannerType, false)

            } else if (AdConfig.secondaryNativeType != 0) {
                includeSecondaryAds.banner.root.visibility = View.GONE
                includeSecondaryAds.nativeAd.root.visibility = View.VISIBLE
                app.ads.NativeAdPresenter.loadNativeAd(requireActivity(), includeSecondaryAds.nativeAd, AdConfig.secondaryNativeType, false)
            }


            // show the status bar
            activity?.apply {
                // Clearing FLAG_FULLSCREEN brings back the status bar, and a transparent status
                // bar colour lets the layout show behind it.
                val window: Window = this@apply.window
                window.clearFlags(FLAG_FULLSCREEN)
                window.statusBarColor = this@MessageFragment.resources.getColor(R.color.transparent, null)

            }

            // set initial
            if(list.isNotEmpty()) {
                // set the name and img
                nameText.text = list[characterPos].name
                // characterPos must be a valid index into list, otherwise list[characterPos]
                // throws before anything is loaded. The placeholder options apply while the image
                // loads into avatarImage.
                Glide.with(requireContext())
                    .load(list[characterPos].image_url)
                    .apply(GlidePlaceholderOptions.options)
                    .into(avatarImage)

            } else {
                findNavController().navigate(R.id.homeFragment, null)
            }


            // The adapter holds the chatMessages list itself, not a copy made here, so later
            // additions show up only after a notify call.
            messageAdapter = MessageAdapter(requireContext(), chatMessages)
            chatRecycler.adapter = messageAdapter
            chatRecycler.layoutManager = LinearLayoutManager(requireContext())

            CallScreenUtils.loadFakeCalls(requireContext())

            // click handler for the sender messages
            val premiumDialogHandler = PremiumDialogHandler(this@MessageFragment, 2)

            // The adapter's click handling goes through PremiumDialogHandler with code 2.
            senderMessagesAdapter = IntroAdapter(premiumDialogHandler)


            // clear lists
            sendMessageModels.clear()
            // The lists are fields of the fragment, which can outlive its view. Clearing them
            // keeps a second onViewCreated on the same instance from doubling every message.
            replyMessageModels.clear()
            chatMessages.clear()

            // Code 0 is used for the call button and code 1 for the send button.
            callButton.setOnClickListener(MessageFragmentClickListener(this@MessageFragment, 0))
            sendButton.setOnClickListener(MessageFragmentClickListener(this@MessageFragment, 1))


            // fill the list of both users (sender and receiver)
            for (msg in listOfSendMessages) {
                // Every send model carries the character's image URL, not the user's.
                val imgUrl = AdFlags.dataList[characterPos].image_url
                sendMessageModels.add(MessageModel(msg, isSentByUser = true, imgUrl))
            }

            // Reply models take the same character image URL as the send models.
            for (msg in listOfReplyMessages) {
                val imgUrl = AdFlags.dataList[characterPos].image_url
                replyMessageModels.add(MessageModel(msg, isSentByUser = false, imgUrl))
            }

            // The adapter gets the raw strings, not sendMessageModels; both come from
            // listOfSendMessages in the same order, so positions line up.
            senderMessagesAdapter.items = listOfSendMessages
            senderMessagesAdapter.notifyDataSetChanged()
            senderMessagesRecycler.adapter = senderMessagesAdapter
            senderMessagesRecycler.layoutManager = LinearLayoutManager(requireContext())




            // add the first reply message to the chat
            chatMessages.add(replyMessageModels[0])
            // chatMessages was cleared just above, so after one add its size is 1 and the inserted
            // position is 1 - 1 = 0.
            messageAdapter.notifyItemInserted(chatMessages.size-1)

            // The on-screen back button uses MessageFragmentClickListener code 2, while the system
            // back press goes through FragmentActionHandler code 1.
            backButton.setOnClickListener(MessageFragmentClickListener(this@MessageFragment, 2))
        }


    }

}
