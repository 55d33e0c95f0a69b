// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package drm;

import source.PeriodKey;

public final class DrmEventContext {
    public int windowIndex;
    public PeriodKey periodKey;
}
