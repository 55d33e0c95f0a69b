// Compile-only stand-in for a library internal used only by the multi-role class StateObservable.
package app.dispatch;

public interface EncoderInput {
}
