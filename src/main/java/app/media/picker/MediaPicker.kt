/*
 * Hands a uri, a callback and a kind to MediaPickTask on a shared executor. It also gives that
 * task a lazy content resolver, a stream copier and a lookup of the picked content's name and
 * size.
 */
package app.media.picker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.provider.OpenableColumns
import app.codec.StreamUtils
import app.core.ExecutorHolder
import app.data.FileInfo
import java.util.concurrent.Executor

class MediaPicker(val context: Context?, val handler: Handler?) {
    /**
     * Lazy, so the resolver is read only on first use; it is null when context is null.
     */
    val contentResolver: Lazy<ContentResolver?> = lazy { context?.contentResolver }
    val executor: Executor = ExecutorHolder.executor
    val copier = StreamUtils(29)

    /** Copies the content at [uri] into the cache directory off the main thread (see MediaPickTask). */
    fun <T> pick(uri: Uri?, callback: (T?) -> Unit, kind: Int) {
        executor.execute(MediaPickTask(this, uri, callback, kind))
    }

    /** Name and size in kilobytes of the picked content, falling back to the last path segment. */
    fun queryFileInfo(uri: Uri): FileInfo? {
        val isContent = uri.scheme == "content"
        var file: FileInfo? = null
        if (isContent) {
            val resolver = contentResolver.value
            val cursor = resolver?.query(uri, null, null, null, null)
            // The cursor is closed even if reading a column throws.
            file = try { if (cursor != null && cursor.moveToFirst()) {
                val name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                // Sizes become kilobytes by integer division by 1000.
                val size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)).div(1000).toInt()
                FileInfo(name ?: "file", size)
            } else null } finally { cursor?.close() }
        }

        if (file == null) {
            val path = uri.path
            val sep = path?.lastIndexOf('/')

            // A null path gives the name file, a path with no slash such as a.pdf leaves file
            // null, and /docs/a.pdf gives a.pdf.
            if (sep == null || sep != -1) {
                file = FileInfo(path?.substring(sep?.plus(1) ?: 0) ?: "file", null)
            }
        }
        return file
    }
}
