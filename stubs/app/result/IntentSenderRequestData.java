// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.result;

import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderRequestData {
    public IntentSenderRequestData(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
    }
}
