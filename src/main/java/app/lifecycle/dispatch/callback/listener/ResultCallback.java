package app.lifecycle.dispatch.callback.listener;

/** Receives the result (a config URL) that a registered caller waits for. */
public interface ResultCallback {
    void onResult(String result);
}
