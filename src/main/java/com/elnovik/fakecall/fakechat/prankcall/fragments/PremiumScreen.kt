/*
 * Shows the premium subscription screen, fills three plan cards with prices from BillingHelper's
 * product details and starts a purchase for the chosen plan. onCreateView inflates the layout,
 * checks that every expected child exists and wraps the needed ones in a PremiumBinding.
 * onViewCreated then hides the status bar, writes the prices and wires the card, subscribe and
 * back listeners. The cards and updatePlanSelection share planIndex, which picks the product that
 * the subscribe button buys. onStop shows the status bar again.
 */
package com.elnovik.fakecall.fakechat.prankcall.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.BillingHelper
import app.binding.PremiumBinding
import app.call.PremiumPlanClickListener
import app.callalert.SubscriptionClickListener
import app.callalert.CallScreenUtils
import androidx.core.content.ContextCompat
import app.json.AdConfig
import androidx.viewbinding.ViewBindings
import com.elnovik.fakecall.fakechat.prankcall.R

class PremiumScreen : Fragment() {
    /**
     * Set in onCreateView and never cleared, so every later use through binding!! requires the
     * view to have been created first.
     */
    private var binding: PremiumBinding? = null

    /**
     * Selected plan: 0 buys pendingProductDetails (planCardThree), 1 selectedProductDetails
     * (planCardOne), 2 lastProductDetails (planCardTwo); it starts at 0 and only
     * updatePlanSelection changes it.
     */
    private var planIndex = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the layout root's own size is used rather than the
        // container's layout params.
        val view = layoutInflater.inflate(R.layout.fragment_premium, null, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Results that are thrown away still make inflation fail early, naming the missing
        // resource, if the layout lacks any expected view.
        requireChild<AppCompatImageView>(R.id.ivPremiumHeader)
        val iconButton = requireChild<AppCompatImageView>(R.id.iconButton)
        val clickableText = requireChild<TextView>(R.id.clickableText)
        val backButton = requireChild<ConstraintLayout>(R.id.backLayout)
        requireChild<ConstraintLayout>(R.id.clPremiumContent)
        requireChild<ConstraintLayout>(R.id.clFeatures)
        requireChild<AppCompatImageView>(R.id.ivCrown)
        val durationTwo = requireChild<TextView>(R.id.durationTwo)
        requireChild<LinearLayoutCompat>(R.id.featureList)
        requireChild<ConstraintLayout>(R.id.clPlans)
        val planCardOne = requireChild<ConstraintLayout>(R.id.planCardOne)
        val priceOne = requireChild<TextView>(R.id.priceOne)
        val durationOne = requireChild<TextView>(R.id.durationOne)
        val titleOne = requireChild<TextView>(R.id.titleOne)
        requireChild<ConstraintLayout>(R.id.clSubscribe)
        requireChild<ConstraintLayout>(R.id.clFooter)
        val subscribeText = requireChild<TextView>(R.id.subscribeText)
        requireChild<TextView>(R.id.tvFeatureNoAds)
        requireChild<ConstraintLayout>(R.id.clTopBar)
        val monthlyPriceText = requireChild<TextView>(R.id.monthlyPriceText)
        requireChild<TextView>(R.id.tvPremiumSubtitle)
        requireChild<TextView>(R.id.tvFeatureUnlock)
        requireChild<TextView>(R.id.tvPremiumTitle)
        val planCardThree = requireChild<ConstraintLayout>(R.id.planCardThree)
        val priceThree = requireChild<TextView>(R.id.priceThree)
        val durationThree = requireChild<TextView>(R.id.durationThree)
        val titleThree = requireChild<TextView>(R.id.titleThree)
        requireChild<AppCompatImageView>(R.id.ivClose)
        val planCardTwo = requireChild<ConstraintLayout>(R.id.planCardTwo)
        val priceTwo = requireChild<TextView>(R.id.priceTwo)
        val titleTwo = requireChild<TextView>(R.id.titleTwo)

        // The cast throws if the layout root is not a ConstraintLayout, and the PremiumBinding
        // arguments are positional, so their order must match its constructor.
        val root = view as ConstraintLayout
        binding = PremiumBinding(
            root, iconButton, clickableText, backButton,
            durationTwo, planCardOne, priceOne, durationOne,
            titleOne, subscribeText, monthlyPriceText, planCardThree,
            priceThree, durationThree, titleThree, planCardTwo,
            priceTwo, titleTwo
        )
        return root
    }

    override fun onResume() {
        super.onResume()
        // An empty callback tied to the view lifecycle takes the system back press and does
        // nothing, so the screen is left only through backButton; a new callback is added on each
        // resume.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // From API 30 the status bar is hidden through WindowInsetsController and comes back with
        // a swipe; older versions get FLAG_LAYOUT_NO_LIMITS instead, and onStop undoes whichever
        // was applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        arguments?.let {
            val calledFrom = it.getString("calledFrom")
        }

        try {
            // Each price sits in its own try, so an empty offer or phase list throwing at get(0)
            // leaves only that card with its layout text while the other prices still load.
            val priceListFortyNine = BillingHelper.pendingProductDetails
                ?.subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

            binding!!.priceThree.text = priceListFortyNine
        } catch (ex: Exception) {
        }
        try {
            // The monthly product fills both its plan card and the summary line under the plans.
            val priceMonthly = BillingHelper.selectedProductDetails
                ?.subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
            binding!!.priceOne.text = priceMonthly
            binding!!.monthlyPriceText.text = "It's Just $priceMonthly/Month"
        } catch (ex: Exception) {
        }

        try {
            val priceListNinetyNine = BillingHelper.lastProductDetails
                ?.subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice

            binding!!.priceTwo.text = priceListNinetyNine
        } catch (ex: Exception) {
        }

        // The index passed to each card's listener matches the branch of updatePlanSelection that
        // highlights that card, and so the product that subscribe buys.
        binding!!.planCardThree.setOnClickListener(PremiumPlanClickListener(this, binding!!, 0))
        binding!!.planCardOne.setOnClickListener(PremiumPlanClickListener(this, binding!!, 1))
        binding!!.planCardTwo.setOnClickListener(PremiumPlanClickListener(this, binding!!, 2))
        binding!!.subscribeText.setOnClickListener {
            // The default branch covers 0 and any unexpected index, so an unknown planIndex falls
            // back to pendingProductDetails.
            val productDetails = when (planIndex) {
                1 -> BillingHelper.selectedProductDetails
                2 -> BillingHelper.lastProductDetails
                else -> BillingHelper.pendingProductDetails
            }
            // A plan whose product details never loaded does nothing when tapped; loaded details
            // with an uninitialised helper only show a toast.
            if (productDetails != null) {
                if (!BillingHelper.isInitialized) {
                    Toast.makeText(requireContext(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
                } else {
                    BillingHelper.launchBillingFlow(requireActivity(), productDetails)
                }
            }
        }

        // The on-screen back control is the only exit, because system back is taken in onResume.
        binding!!.backButton.setOnClickListener {
            navigateBack()
        }
        binding!!.clickableText.setOnClickListener(SubscriptionClickListener(requireActivity(), 0))
        binding!!.iconButton.setOnClickListener {

        }
    }

    override fun onStop() {
        super.onStop()
        // Brings back the status bar hidden in onViewCreated so screens shown after this one keep
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.insetsController?.apply {
                show(WindowInsets.Type.statusBars())
            }
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Restyles all three cards so exactly one looks selected and stores the choice in planIndex;
     * for example 1 gives planCardOne the selected background and yellow2 text, gives the other
     * two the plain background and white text, and makes subscribe buy selectedProductDetails.
     * Values other than 0, 1 or 2 change nothing.
     */
    fun updatePlanSelection(selectedPlan: Int) {
        val binding = binding!!
        val button = binding.subscribeText
        val planCardOne = binding.planCardOne
        val planCardTwo = binding.planCardTwo
        val titleOne = binding.titleOne
        val titleTwo = binding.titleTwo
        val priceOne = binding.priceOne
        val priceTwo = binding.priceTwo
        val durationOne = binding.durationOne
        val durationTwo = binding.durationTwo
        val planCardThree = binding.planCardThree
        val titleThree = binding.titleThree
        val priceThree = binding.priceThree
        val durationThree = binding.durationThree

        when (selectedPlan) {
            2 -> {
                planCardThree.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.premium_cardview)
                titleThree.setTextColor(resources.getColor(R.color.whiteColor))
                priceThree.setTextColor(resources.getColor(R.color.whiteColor))
                durationThree.setTextColor(resources.getColor(R.color.whiteColor))

                planCardOne.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.premium_cardview)
                titleOne.setTextColor(resources.getColor(R.color.whiteColor))
                priceOne.setTextColor(resources.getColor(R.color.whiteColor))
                durationOne.setTextColor(resources.getColor(R.color.whiteColor))

                planCardTwo.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.premium_selected_cardview)
                titleTwo.setTextColor(resources.getColor(R.color.yellow2))
                priceTwo.setTextColor(resources.getColor(R.color.yellow2))
                durationTwo.setTextColor(resources.getColor(R.color.yellow2))
                button.text = "Subscribe Now"
                planIndex = 2
            }

            1 -> {
                planCardThree.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.premium_cardview)
                titleThree.setTextColor(resources.getColor(R.color.whiteColor))
                priceThree.setTextColor(resources.getColor(R.color.whiteColor))
                durationThree.setTextColor(resources.getColor(R.color.whiteColor))

                planCardOne.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.premium_selected_cardview
                    )
                titleOne.setTextColor(resources.getColor(R.color.yellow2))
                priceOne.setTextColor(resources.getColor(R.color.yellow2))
                durationOne.setTextColor(resources.getColor(R.color.yellow2))

                planCardTwo.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.premium_cardview)
                titleTwo.setTextColor(resources.getColor(R.color.whiteColor))
                priceTwo.setTextColor(resources.getColor(R.color.whiteColor))
                durationTwo.setTextColor(resources.getColor(R.color.whiteColor))
                button.text = "Subscribe Now"
                planIndex = 1
            }

            0 -> {
                planCardThree.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.premium_selected_cardview
                    )
                titleThree.setTextColor(resources.getColor(R.color.yellow2))
                priceThree.setTextColor(resources.getColor(R.color.yellow2))
                durationThree.setTextColor(resources.getColor(R.color.yellow2))

                planCardOne.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.premium_cardview)
                titleOne.setTextColor(resources.getColor(R.color.whiteColor))
                priceOne.setTextColor(resources.getColor(R.color.whiteColor))
                durationOne.setTextColor(resources.getColor(R.color.whiteColor))

                planCardTwo.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.premium_cardview)
                titleTwo.setTextColor(resources.getColor(R.color.whiteColor))
                priceTwo.setTextColor(resources.getColor(R.color.whiteColor))
                durationTwo.setTextColor(resources.getColor(R.color.whiteColor))
                button.text = "Subscribe Now"
                planIndex = 0
            }
        }
    }

    /**
     * With premiumDialogMode 1 a dialog is shown first and its callback navigates to the intro
     * screen; any other mode just pops the back stack.
     */
    private fun navigateBack() {
        when (AdConfig.premiumDialogMode) {
            1 -> {
                CallScreenUtils.showPremiumDialog(requireActivity()) {
                    dismiss()
                    findNavController().navigate(R.id.action_tab_fragment_to_intro_one_fragment)
                }
            }

            else -> findNavController().popBackStack()
        }
    }
}
