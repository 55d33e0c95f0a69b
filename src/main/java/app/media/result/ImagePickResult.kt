package app.media.result

import android.graphics.Bitmap
import java.io.File

/** A picked image copied into the cache directory; url is the decoded picture shown as preview. */
class ImagePickResult(val name: String, val size: Int?, val file: File?, val url: Bitmap?)
