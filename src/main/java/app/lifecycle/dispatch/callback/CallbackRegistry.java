package app.lifecycle.dispatch.callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.lifecycle.dispatch.callback.listener.ResultCallback;

/** Keeps the callbacks that wait for the config URL; no file in the tree hands one over yet. */
public final class CallbackRegistry {

    public static final CallbackRegistry instance = new CallbackRegistry();

    private final List<ResultCallback> callbacks = new CopyOnWriteArrayList<>();

    private CallbackRegistry() {
    }

    public void register(ResultCallback callback) {
        callbacks.add(callback);
    }
}
