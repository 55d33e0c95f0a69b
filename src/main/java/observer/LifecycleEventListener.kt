package observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import picker.FilePicker

/** Forwards lifecycle events to [target]; kind 3 is the file picker. */
class LifecycleEventListener(private val target: Any, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (target as FilePicker).onStateChanged(event)
    }
}
