package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

// version 1: container is not a FragmentContainerView; otherwise: <fragment> tag was used
class FragmentContainerException(fragment: Fragment, val container: ViewGroup?, version: Int) : FragmentException(
    fragment, when (version) {
        /**
         * Any version other than 1 gives the <fragment> tag message; a null container prints as
         * "null".
         */
        1 -> "Attempting to add fragment $fragment to container $container which is not a " +
                "FragmentContainerView"
        else -> "Attempting to use <fragment> tag to add fragment $fragment to container " +
                "$container"
    }
)
