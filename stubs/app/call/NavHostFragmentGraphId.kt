// Compile-only stand-in for a library internal (NavHostFragment's private graphId) used only by the multi-role class DeferredInitializer.
package app.call

import androidx.navigation.fragment.NavHostFragment

var NavHostFragment.graphId: Int
    get() = throw UnsupportedOperationException()
    set(value) = throw UnsupportedOperationException()
