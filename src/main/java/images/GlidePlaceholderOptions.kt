package images

import com.bumptech.glide.request.RequestOptions
import com.elnovik.fakecall.fakechat.prankcall.R

/**
 * The app icon stands in while a picture loads and when it cannot be loaded.
 */
object GlidePlaceholderOptions {
    val options: RequestOptions = RequestOptions().placeholder(R.mipmap.icon2).error(R.mipmap.icon2)
}
