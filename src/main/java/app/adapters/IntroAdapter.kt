/*
 * One adapter with two modes, fixed by which constructor is used. Mode 0, built with a
 * FragmentActivity, shows IntroScreenModel pages; each page's viewType picks an image page or a
 * full-screen native ad page. Mode 1, built with a PremiumDialogHandler, lists strings as
 * clickable text rows. `host` keeps whichever object was passed, and mode 0's native branch casts
 * it to Activity. In mode 0 the ad layout is built only when NativeAdHelper.hasAd() is true and no
 * billing query is running; otherwise every page gets an image holder.
 */
package app.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.BillingHelper
import app.ads.NativeAdHelper
import app.binding.CompactRowBinding
import app.binding.NativeAdLayoutBinding
import app.call.PremiumDialogHandler
import app.callalert.NotificationClickListener
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.classes.models.IntroScreenModel
import com.google.android.gms.ads.nativead.NativeAdView

class IntroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is a var, so it must be assigned and the adapter notified before any row
     * appears; mode 0 expects IntroScreenModel items and mode 1 expects String items.
     */
    var items: List<Any> = listOf()

    /**
     * Set once by the constructor: 0 or 1, and each switch here treats any non-zero value as
     * text-list mode.
     */
    val mode: Int
    /**
     * Typed Any so that both constructor arguments fit; only mode 0 casts it, to Activity.
     */
    val host: Any

    constructor(f: FragmentActivity) : super() {
        mode = 0
        host = f
    }

    constructor(f: PremiumDialogHandler) : super() {
        mode = 1
        host = f
    }

    /**
     * Both branches return items.size, so the count is the same in either mode.
     */
    override fun getItemCount(): Int = when (mode) {
        0 -> items.size
        else -> items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Mode 0 takes the type from the model, 0 for an image page and 1 for a native ad page;
        // mode 1 uses RecyclerView's default of 0 for every row.
        if (mode == 0) return (items[position] as IntroScreenModel).viewType
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                Log.d("introNative", "OnCreateView Holder Call")
                // The ad check runs when a holder is created, not when it is bound; if no ad is
                // ready then, even a type-1 page gets an image holder, and bind leaves that holder
                // without an image.
                if (NativeAdHelper.hasAd() && !BillingHelper.isQueryInProgress) {
                    return when (viewType) {
                        0 -> {
                            val binding = NativeAdLayoutBinding.inflate(
                                LayoutInflater.from(parent.context), parent
                            )
                            Log.d("introNative", "OnCreate Should Inflate Intro Itemssssssssss")
                            IntroItemViewHolder(binding)
                        }

                        1 -> {
                            val view =
                                LayoutInflater.from(parent.context).inflate(
                                    R.layout.native_ad_layout,
                                    parent,
                                    false
                                )
                            val layout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.nativeAdFrame)
                            if (layout == null) {
                                val resourceName = view.resources.getResourceName(R.id.nativeAdFrame)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                            val binding = NativeAdLayoutBinding(26, view as ConstraintLayout, layout)
                            Log.i("introNative", "OnCreate Should Inflate Intro Addddddddddd")
                            // The holder keeps this adapter so that bind can reach host through
                            // it.
                            IntroNativeViewHolder(this, binding)
                        }

                        else -> throw IllegalArgumentException("Invalid view type: $viewType")
                    }
                } else {
                    Log.d("introNative", "OnCreate Should Inflate Intro Items Layout")
                    val binding =
                        NativeAdLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
                    return IntroItemViewHolder(binding)
                }
            }

            else -> {
                // Text mode: compact_row must contain textTemplate, and its root must be a
                // ConstraintLayout for the cast below.
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.compact_row, parent, false)
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textTemplate)
                if (textView == null) {
                    val resourceName = view.resources.getResourceName(R.id.textTemplate)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                val binding = CompactRowBinding(view as ConstraintLayout, textView)
                return TextViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // The branch is chosen by holder class, not by viewType, so the fallback holder
                // above binds as an image page.
                if (holder is IntroItemViewHolder) {
                    val introData = items[position] as IntroScreenModel
                    // Type-1 items never get an image set; imageIntro is used as a drawable
                    // resource ID.
                    if (introData.viewType != 1) {
                        (holder.binding.thumbnail as AppCompatImageView).setImageResource(introData.imageIntro)
                    }
                } else if (holder is IntroNativeViewHolder) {
                    val introData = items[position] as IntroScreenModel
                    // This cast holds only in mode 0, where host was a FragmentActivity.
                    val activity = holder.adapter.host as Activity
                    val binding = holder.binding
                    Log.d("appNativeAdsLogs", "showPreloadedFullScreenNativeAdInIntro")
                    // The preloaded ad is read at bind time; if it is null or a query is running,
                    // the frame keeps whatever it already held.
                    if (!BillingHelper.isQueryInProgress && NativeAdHelper.fullScreenNativeAd != null) {
                        Log.d("appNativeAdsLogs", "Showing FullScreen preloaded ad")
                        val container = binding.thumbnail as FrameLayout
                        // The frame is given as parent only for layout params and is not attached
                        // here; removeAllViews and addView below do that.
                        val view = LayoutInflater.from(activity).inflate(R.layout.full_screen_native_ad, container, false)
                        val adView = view as NativeAdView
                        // A failure while populating is logged and swallowed; because
                        // removeAllViews comes after populate, an exception leaves the previous
                        // contents in place.
                        try {
                            val nativeAd = NativeAdHelper.fullScreenNativeAd!!
                            NativeAdHelper.populateNativeAdView(activity as FragmentActivity, nativeAd, adView)
                            // Clearing first keeps a single ad view in the frame when the same
                            // holder is bound again.
                            container.removeAllViews()
                            container.addView(adView)
                            Log.d("appNativeAdsLogs", "Full screen native Ad displayed successfully")
                        } catch (e: Exception) {
                            Log.e(
                                "appNativeAdsLogs",
                                "exception in displayFullScreenNativeAd: " + e.localizedMessage
                            )
                        }
                    }
                }
            }

            else -> {
                val holder = holder as TextViewHolder
                val item = items[position] as String
                val binding = holder.binding
                with(binding) {
                    label.text = item
                    // Each label click gets the adapter, the position as it was at bind time, and
                    // the string.
                    label.setOnClickListener(
                        NotificationClickListener(
                            holder.adapter,
                            position,
                            item
                        )
                    )
                }
            }
        }
    }
}
