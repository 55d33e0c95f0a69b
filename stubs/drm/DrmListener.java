// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package drm;

import source.PeriodKey;

public interface DrmListener {
    void onDrmError(int windowIndex, PeriodKey periodKey, Exception error);
}
