/*
 * Checked exception that carries a message and can optionally wrap the Exception that caused it.
 */
package app.error;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
    public AppException(String message, Exception cause) {
        super(message, cause);
    }
}
