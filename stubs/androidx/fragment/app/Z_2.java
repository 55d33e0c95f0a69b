// Compile-only stand-in for a library internal used only by the multi-role class ParcelableCreator.
package androidx.fragment.app;

import java.util.ArrayList;

public final class Z_2 {
    public ArrayList<String> a;
    public ArrayList<String> b;
    public b_2[] c;
    public int d;
    public String e;
    public ArrayList<String> f;
    public ArrayList<c_2> g;
    public ArrayList<T_2> h;
}
