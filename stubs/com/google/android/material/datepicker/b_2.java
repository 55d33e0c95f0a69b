// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package com.google.android.material.datepicker;

public final class b_2 {
    public b_2(o_2 start, o_2 end, d_2 validator, o_2 openAt, int firstDayOfWeek) {
    }
}
