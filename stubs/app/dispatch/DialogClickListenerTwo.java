// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package app.dispatch;

public interface DialogClickListenerTwo {
    void onError(EncodingFailure failure);

    void flush();
}
