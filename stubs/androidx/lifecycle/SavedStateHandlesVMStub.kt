// Compile-only stand-in for a library internal (lifecycle's internal savedStateHandlesVM) used only by the multi-role class DeferredInitializer.
package androidx.lifecycle

val ViewModelStoreOwner.savedStateHandlesVM: Any
    get() = throw UnsupportedOperationException()
