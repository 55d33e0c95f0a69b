// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package app.result;

import android.content.Intent;

public final class ActivityResultData {
    public ActivityResultData(int resultCode, Intent data) {
    }
}
