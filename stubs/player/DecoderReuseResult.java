// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package player;

public final class DecoderReuseResult {
}
