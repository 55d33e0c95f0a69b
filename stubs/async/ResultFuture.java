// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package async;

public final class ResultFuture {
}
