// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.query;

public interface QueryFunction {
    Object apply(Object value);
}
