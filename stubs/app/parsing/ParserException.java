// Compile-only stand-in for a library internal used only by the multi-role class AvcTagReader.
package app.parsing;

public class ParserException extends RuntimeException {
    public ParserException(String message) {
        super(message);
    }
}
