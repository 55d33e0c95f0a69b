// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package encoding;

public final class EncoderProfile {
}
