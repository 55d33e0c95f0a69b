// Compile-only stand-in for a library internal used only by the multi-role class CallbackHub.
package app.text;

public final class IntTripleSpan {
    public static final String FIRST = "0";
    public static final String SECOND = "1";
    public static final String THIRD = "2";
    public final int first;
    public final int second;
    public final int third;

    public IntTripleSpan(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
