// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.collect;

public abstract class BaseImmutableList {
}
