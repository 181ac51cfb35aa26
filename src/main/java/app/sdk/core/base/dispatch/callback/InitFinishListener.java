package app.sdk.core.base.dispatch.callback;

/** Told when a platform module's own (asynchronous) init has finished. */
public interface InitFinishListener {
    void onFinish();
}
