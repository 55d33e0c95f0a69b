// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.receiver;

public final class ResultReceiverStub {
    public static final int TRANSACTION_CODE = 1;
}
