package app.media.result

import java.io.File

/** Any other picked file (audio) copied into the cache directory. */
class FilePickResult(val name: String, val size: Int?, val file: File?)
