/*
 * Delivers an operation's outcome as a success flag and message.
 */
package ad.manager;

public interface ResultCallback {
    void onResult(boolean success, String message);
}
