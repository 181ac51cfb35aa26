/*
 * Lets callers ask whether something has started and whether it is in the foreground.
 */
package app.base;

public interface ForegroundState {

    boolean isStarted();

    boolean isForeground();

}
