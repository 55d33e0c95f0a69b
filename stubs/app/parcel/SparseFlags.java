// Compile-only stand-in for a library internal used only by the multi-role class JsonSink.
package app.parcel;

import android.util.SparseBooleanArray;

public final class SparseFlags {
    public SparseFlags(SparseBooleanArray flags) {
    }
}
