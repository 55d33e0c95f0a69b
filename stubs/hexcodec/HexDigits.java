// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package hexcodec;

public final class HexDigits {
    public static int decodeHexDigit(char c) {
        return Character.digit(c, 16);
    }
}
