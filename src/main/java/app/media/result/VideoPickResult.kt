package app.media.result

import android.graphics.Bitmap
import java.io.File

/** A picked video copied into the cache directory; url is its thumbnail. */
class VideoPickResult(val name: String, val size: Int?, val file: File?, val url: Bitmap?)
