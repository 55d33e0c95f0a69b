// Compile-only stand-in for a library internal used only by the multi-role class TaskDispatcher.
package app.metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
