package picker

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Kind 1 copies a picked image, 2 a video, any other kind a plain file; [callback] then gets the
 * result on the main thread. A cancelled pick calls nothing.
 */
class LauncherResultCallback(
    private val launcher: FilePicker.Launcher,
    private val callback: (Any?) -> Any?,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) return
        val taskKind = when (kind) {
            1 -> 0
            2 -> 1
            else -> 2
        }
        launcher.picker.mediaPicker.pick<Any>(uri, { callback(it) }, taskKind)
    }
}
