// Compile-only stand-in for a library internal used only by the multi-role classes DispatchTask and DelegatingRunnable.
package app.dispatch;

public interface DialogClickListenerTwo {
    void onError(EncodingFailure failure);

    void flush();
}
