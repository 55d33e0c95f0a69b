package app.call

import android.graphics.drawable.Drawable
import android.view.View
import app.adapters.AdViewHolder
import app.adapters.ContactViewHolder
import app.binding.IncomingCallFragmentBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * kind fixes target's type: 0 IncomingCallFragmentBinding, 1 AdViewHolder, else ContactViewHolder. A
 * null target throws; a wrong type throws ClassCastException.
 */
internal class ImageLoadListener(private val target: Any?, private val kind: Int) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, imageTarget: Target<Drawable>, isFirstResource: Boolean): Boolean {
        when (kind) {
            // On failure the indicator is hidden too, so it does not spin over the failed image.
            0 -> (target as IncomingCallFragmentBinding?)!!.seekProgress.setVisibility(View.GONE)
            1 -> (target as AdViewHolder?)!!.binding.progressBar.setVisibility(View.GONE)
            else -> (target as ContactViewHolder?)!!.binding.progressBar.setVisibility(View.GONE)
        }
        // Returning false lets Glide go on with its normal failure and success handling.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, imageTarget: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        when (kind) {
            0 -> (target as IncomingCallFragmentBinding?)!!.seekProgress.setVisibility(View.GONE)
            1 -> (target as AdViewHolder?)!!.binding.progressBar.setVisibility(View.GONE)
            else -> (target as ContactViewHolder?)!!.binding.progressBar.setVisibility(View.GONE)
        }
        return false
    }
}
