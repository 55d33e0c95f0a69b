// Compile-only stand-in for a library internal used only by the multi-role class MultiTypeAdapter.
package runtime;

import inject.IncludeBinding;
import supply.ValueSource;

public final class RuntimeInstance {
    public static RuntimeInstance instance;

    public RuntimeInstance(ValueSource eventClock, ValueSource uptimeClock, ValueSource scheduler, ValueSource uploader,
            RuntimeScheduler runtimeScheduler, RuntimeUploader runtimeUploader, IncludeBinding binding) {
    }
}
