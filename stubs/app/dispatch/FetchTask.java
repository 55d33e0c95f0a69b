// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.dispatch;

import java.util.concurrent.Executor;

public final class FetchTask {
    public Params params;

    public static final class Params {
        public Executor backgroundExecutor;
    }
}
