// Compile-only stand-in for a library internal used only by the multi-role class DispatchTask.
package quirks;

public final class EncoderQuirks {
    public static final Quirks quirks = new Quirks();

    public static final class Quirks {
        public Object get(Class<?> quirkClass) {
            return null;
        }
    }
}
