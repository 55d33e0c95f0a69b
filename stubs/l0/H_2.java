// Compile-only stand-in for a library internal used only by the multi-role class FragmentActionHandler.
package l0;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class H_2 {
    public static final Object l = new Object();
    public static final Set<String> k = new LinkedHashSet<>();
    public Holder h;

    public File c() {
        throw new UnsupportedOperationException();
    }

    public static final class Holder {
        public Object value;
    }
}
