/*
 * Unchecked exception carrying a message string and nothing else beyond RuntimeException.
 */
package app.framework.core.base.exceptions;

public class ParseException2 extends RuntimeException {
    public ParseException2(String message) {
        super(message);
    }
}
