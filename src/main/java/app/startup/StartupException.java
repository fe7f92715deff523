/*
 * Unchecked start-up failure; the cause constructor keeps the underlying error in the stack trace.
 */
package app.startup;

/**
 * Thrown when a start-up component cannot be found or created.
 */
public final class StartupException extends RuntimeException {
    public StartupException() {
        super();
    }

    public StartupException(Throwable cause) {
        super(cause);
    }
}
