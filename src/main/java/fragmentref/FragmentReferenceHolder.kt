package fragmentref

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/** Holds a fragment weakly; its lifecycle is null once the fragment is gone. */
class FragmentReferenceHolder(@JvmField val fragmentReference: WeakReference<out Fragment>) {
    val lifecycle: Lifecycle?
        get() = fragmentReference.get()?.lifecycle
}
