// Compile-only stand-in for a library internal used only by the multi-role class CompositeHandler.
package errors;

public final class UnhandledErrorException extends IllegalStateException {
    public UnhandledErrorException(Throwable cause) {
        super(cause);
    }
}
