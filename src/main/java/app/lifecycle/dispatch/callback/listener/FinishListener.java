package app.lifecycle.dispatch.callback.listener;

/** Told when a request has finished, whatever its result. */
public interface FinishListener {
    void onFinish();
}
