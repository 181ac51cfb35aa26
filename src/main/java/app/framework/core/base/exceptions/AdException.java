/*
 * Unchecked exception holding only a message, with no extra fields or behavior.
 */
package app.framework.core.base.exceptions;

public class AdException extends RuntimeException {
    public AdException(String message) {
        super(message);
    }
}
