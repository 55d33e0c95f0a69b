/*
 * Runnable whose action depends on index: index 0 only touches the delegate, so a null delegate
 * throws, and any other index calls the delegate's flush.
 */
package app.dispatch;

public final class DelegatingRunnable implements Runnable {
    public final int index;
    public final DialogClickListenerTwo delegate;

    public DelegatingRunnable(DialogClickListenerTwo listener, int i) {
        this.index = i;
        this.delegate = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                this.delegate.getClass();
                return;
            default:
                this.delegate.flush();
                return;
        }
    }
}
