// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package video;

public final class SessionStates {
    public static int ordinal(int state) {
        return state;
    }

    public static String name(int state) {
        return String.valueOf(state);
    }
}
