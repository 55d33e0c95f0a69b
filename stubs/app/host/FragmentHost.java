// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.host;

public interface FragmentHost {
    Object apply(Object value);
}
