package picker

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import app.call.DeferredInitializer
import app.media.picker.MediaPicker
import fragmentref.FragmentReferenceHolder
import intents.IntentRegistry

/**
 * Opens the system picker for the fragment held by [host]. The result launcher is registered when
 * the fragment's lifecycle reports ON_CREATE, so the picker must be observed before it is started.
 */
class FilePicker {
    var host: FragmentReferenceHolder? = null
    val mediaPicker: MediaPicker by lazy { DeferredInitializer(host!!, 9).invoke() as MediaPicker }
    lateinit var launcher: Launcher

    fun onStateChanged(event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) return
        val fragment = host?.fragmentReference?.get() ?: return
        val registered = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            launcher.pending?.onActivityResult(it)
        }
        launcher = Launcher(this, registered)
    }

    /** Picks an audio file; [callback] gets a FilePickResult, or null when the copy failed. */
    fun pickFile(callback: (Any?) -> Any?) {
        launcher.launch(IntentRegistry.audioPickIntent, LauncherResultCallback(launcher, callback, 3))
    }

    class Launcher(val picker: FilePicker, private val registered: ActivityResultLauncher<Intent>) {
        var pending: ActivityResultCallback<ActivityResult>? = null

        fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
            pending = callback
            registered.launch(intent)
        }
    }
}
