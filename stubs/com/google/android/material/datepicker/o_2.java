// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public final class o_2 implements Parcelable {
    public static o_2 b(int year, int month) {
        throw new UnsupportedOperationException();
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
