// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.receiver;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
