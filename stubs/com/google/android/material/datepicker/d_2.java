// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 implements Parcelable {
    public d_2(long point) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException();
    }
}
