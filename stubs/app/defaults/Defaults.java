// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.defaults;

public final class Defaults {
    public static final Object DEFAULT = new Object();
}
