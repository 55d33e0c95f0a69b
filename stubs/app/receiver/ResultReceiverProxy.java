// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.receiver;

import android.os.IBinder;

public final class ResultReceiverProxy implements ResultReceiverInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
