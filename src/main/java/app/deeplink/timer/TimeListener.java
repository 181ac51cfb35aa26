/*
 * Callback that receives the elapsed time in seconds on each timer tick.
 */
package app.deeplink.timer;

public interface TimeListener {
    void onTick(final long elapsedSeconds);
}
