// Compile-only stand-in for a library internal used only by the multi-role class StateObservable.
package status;

public enum ActiveState {
    ACTIVE,
    INACTIVE
}
