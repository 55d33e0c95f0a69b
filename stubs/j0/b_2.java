// Compile-only stand-in for a library internal used only by the multi-role class SideSheetSavedState.
package j0;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

public abstract class b_2 extends AbsSavedState {
    protected b_2(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }

    protected b_2(Parcelable superState) {
        super(superState);
    }
}
