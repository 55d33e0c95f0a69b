// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.codec;

public interface ScoreFunction {
    int score(Object value);
}
