// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package app.parcel;

public final class PeriodInfo {
}
