/*
 * Carries one int from SideSheetBehavior through a Parcel alongside the parent view state, read
 * back in the same order it is written.
 */
package app.ui.sidesheet;

import savedstate.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.ui.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(11);
    public final int sheetState;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.sheetState = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.sheetState = sideSheetBehavior.h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The super state must be written before the int because the Parcel constructor reads them
        // in that order.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.sheetState);
    }
}
