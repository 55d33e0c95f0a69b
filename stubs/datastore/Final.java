// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package datastore;

public final class Final {
    public Final(Throwable finalException) {
    }
}
