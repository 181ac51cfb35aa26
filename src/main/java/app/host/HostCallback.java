/*
 * Lets a caller pass an ActivityHost to dispatch for a boolean result, and close.
 */
package app.host;

public interface HostCallback {
        boolean dispatch(ActivityHost host);
        void close();
    }
