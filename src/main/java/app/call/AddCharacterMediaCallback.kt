/*
 * Applies the result of a media pick to the add-character screen, acting as a one-argument
 * function whose private type field picks the branch: 0 handles an image result and any other
 * value a video result. For an image it loads the picked URL into the send button and records the
 * file path in characterImageUrl. For a video it records the path in characterName, previews it in
 * the emoji button, puts its name in the title and switches the media controls. Both branches
 * write fragment fields that saveCharacter later reads, and both dereference fragment.binding with
 * !!, so they must run while the fragment's view exists.
 */
package app.call

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.media.result.ImagePickResult
import app.media.result.VideoPickResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elnovik.fakecall.fakechat.prankcall.R
import com.elnovik.fakecall.fakechat.prankcall.fragments.AddNewCharacterFragment
import com.google.android.material.snackbar.Snackbar

class AddCharacterMediaCallback private constructor(
    private val type: Int,
    private val fragment: AddNewCharacterFragment,
    private val context: Context
) : (Any?) -> Any {

    // Context first: image picked; fragment first: video picked
    constructor(context: Context, fragment: AddNewCharacterFragment) : this(0, fragment, context)

    /**
     * Passes type 1, so invoke takes the video branch; any value other than 0 would behave the
     * same.
     */
    constructor(fragment: AddNewCharacterFragment, context: Context) : this(1, fragment, context)

    override fun invoke(result: Any?): Any {
        when(type) {
            0 -> {
                // A null image result (the copy failed) leaves the image unset.
                val imageResult = result as ImagePickResult? ?: return Unit
                val bitmapRequest = Glide.with(context).`as`(Bitmap::class.java)
                val typedRequest = bitmapRequest.apply(RequestOptions.decodeTypeOf(Bitmap::class.java))
                val url = imageResult?.url
                val loadRequest = typedRequest.load(url)
                val cacheOption = DiskCacheStrategy.DATA
                val optionsRequest = loadRequest.apply(RequestOptions().diskCacheStrategy(cacheOption))
                // The later NONE call replaces the DATA strategy set just before, so the loaded
                // image is not written to Glide's disk cache.
                val finalRequest = optionsRequest.diskCacheStrategy(DiskCacheStrategy.NONE)
                val binding = fragment.binding!!
                val sendButton = binding.sendButton
                finalRequest.into(sendButton)
                val file = imageResult?.file
                val path = file?.absolutePath
                // A null file makes path null, and toString then stores the text "null" rather
                // than an empty string.
                fragment.characterImageUrl = path.toString()
                fragment.imageAdded = true
                return Unit
            }
            else -> {
                val videoResult = result as VideoPickResult?
                if (videoResult != null) {
                    val file = videoResult.file
                    val path = file?.absolutePath
                    // saveCharacter reads characterName before characterDescription, so a video
                    // path stored here takes precedence over an audio path.
                    fragment.characterName = path.toString()
                    val loadRequest = Glide.with(context).`as`(Drawable::class.java).load(videoResult.url)
                    val cacheOption = DiskCacheStrategy.DATA
                    val finalRequest = loadRequest.apply(RequestOptions().diskCacheStrategy(cacheOption)).diskCacheStrategy(DiskCacheStrategy.NONE)
                    val previewBinding = fragment.binding!!
                    finalRequest.into(previewBinding.emojiButton)
                    val titleBinding = fragment.binding!!
                    val titleText = titleBinding.titleText
                    titleText.setText(videoResult.name)
                    val closeBinding = fragment.binding!!
                    val closeButton = closeBinding.closeButton
                    // Close and attach are hidden and emoji is shown, the opposite of the audio
                    // branch in AddCharacterPickerCallback, which shows attach and hides emoji.
                    closeButton.visibility = View.GONE
                    val attachBinding = fragment.binding!!
                    val attachButton = attachBinding.attachButton
                    attachButton.visibility = View.GONE
                    val micBinding = fragment.binding!!
                    val micButton = micBinding.micButton
                    micButton.setImageResource(R.drawable.video)
                    val micVisibleBinding = fragment.binding!!
                    val micButtonShown = micVisibleBinding.micButton
                    micButtonShown.visibility = View.VISIBLE
                    val emojiBinding = fragment.binding!!
                    val emojiButton = emojiBinding.emojiButton
                    emojiButton.visibility = View.VISIBLE
                    fragment.videoAdded = true
                    return Unit
                } else {
                    val binding = fragment.binding!!
                    val root = binding.root
                    // -1 is Snackbar.LENGTH_SHORT; the fragment fields are left untouched, so any
                    // earlier pick stays in effect.
                    Snackbar.make(root, "Failed to add Video, Please try again!", -1).show()
                    return Unit
                }
            }
        }
    }
}
