/*
 * Copies the content behind a uri into the app's cache directory off the main thread and reports a
 * typed result. run picks one of three routines by kind. Each routine opens the uri through the
 * owner's lazily resolved content resolver, copies it with the owner's copier, builds the result
 * and releases the descriptor or stream in a finally block. Any exception is printed and leaves
 * the result null, and the callback is then posted to the owner's handler whether or not a result
 * was built.
 */
package app.media.picker

import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import app.data.FileInfo
import app.media.result.FilePickResult
import app.media.result.ImagePickResult
import app.media.result.VideoPickResult
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * Copies a picked image (kind 0), video (kind 1) or other file into the cache directory
 * and hands the result, or null on failure, to [callback] on the picker's handler.
 */
class MediaPickTask<T>(
    val owner: MediaPicker,
    val uri: Uri?,
    val callback: Function1<T?, Unit>,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> runImage()
            1 -> runVideo()
            else -> runFile()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runImage() {
        // Stays null when uri is null, when the descriptor cannot be opened or when any step
        // throws.
        var result: ImagePickResult? = null
        var pfd: ParcelFileDescriptor? = null
        uri?.let {
            try {
                val cr = owner.contentResolver.value
                pfd = cr?.openFileDescriptor(it, "r")
                pfd?.let { p ->
                    val input = FileInputStream(p.fileDescriptor)
                    // A null query result falls back to the name file with no size.
                    val info = owner.queryFileInfo(it) ?: FileInfo("file", null)
                    val name = info.name
                    // Throws IOException for a provider name such as ../x that escapes the cache
                    // directory, and the catch below turns that into a null result.
                    val file = cacheFile(name)
                    val output = FileOutputStream(file)
                    owner.copier.copy(input, output)
                    // Decoded from the copy, so the picked stream is read from its start once.
                    val bitmap = BitmapFactory.decodeFile(file.path)
                    result = ImagePickResult(name, info.size, file, bitmap)
                }
            } catch (exception: Exception) {
                println(exception.message);
            } finally {
                pfd?.close()
            }
        }
        // The unchecked cast assumes callers pair kind 0 with T as ImagePickResult, and with a
        // null handler the callback never runs.
        owner.handler?.post { callback(result as T?) }
    }


    @Suppress("UNCHECKED_CAST")
    private fun runVideo() {
        var result: VideoPickResult? = null
        var stream: InputStream? = null

        uri?.let {
            try {
                val cr = owner.contentResolver.value
                stream = cr?.openInputStream(it)
                // Named by the current epoch seconds, for example 5500 ms gives 5.mp4, so two
                // videos picked within the same second share one file.
                val name = ("${TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())}.mp4")
                val file = File(owner.context?.cacheDir, name)
                val out = FileOutputStream(file)
                stream?.let { owner.copier.copy(it, out) }
                val thumbnail = ThumbnailUtils.createVideoThumbnail(file.path, MediaStore.Images.Thumbnails.MINI_KIND)
                // Kilobytes by integer division by 1000, so 2500 bytes give 2.
                val size = file.length().div(1000).toInt()
                result = VideoPickResult(name, size, file, thumbnail)
            } catch (exception: Exception) {
                println(exception.message);
            } finally {
                stream?.close()
            }
        }
        owner.handler?.post { callback(result as T?) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runFile() {
        var result: FilePickResult? = null
        var fd: ParcelFileDescriptor? = null

        uri?.let { uri_ ->
            try {
                val cr = owner.contentResolver.value
                fd = cr?.openFileDescriptor(uri_, "r")
                // Unlike runImage, a null descriptor is not skipped here; FileInputStream then
                // throws and the result stays null.
                val input = FileInputStream(fd?.fileDescriptor)
                val info = owner.queryFileInfo(uri_) ?: FileInfo("file", null)
                val name = info.name
                val target = cacheFile(name)
                val output = FileOutputStream(target)
                owner.copier.copy(input, output)
                result = FilePickResult(name, info.size, target)
            } catch (exception: Exception) {
                println(exception.message);
            } finally {
                fd?.close()
            }
        }
        owner.handler?.post { callback(result as T?) }
    }

    private fun cacheFile(name: String): File {
        val base = owner.context?.cacheDir
        val file = File(base, name)
        val rootPath = (base ?: File("")).canonicalPath
        // The trailing separator keeps a sibling path such as /cache2/x from matching a /cache
        // root as a plain string prefix.
        val prefix = if (rootPath.endsWith(File.separator)) rootPath else rootPath + File.separator
        if (!file.canonicalPath.startsWith(prefix)) {
            throw IOException("File name resolves outside the cache directory: $name")
        }
        return file
    }
}
