/*
 * Unchecked exception whose only content is the message passed to RuntimeException.
 */
package app.framework.core.base.exceptions;

public class NetworkException extends RuntimeException {
    public NetworkException(String message) {
        super(message);
    }
}
