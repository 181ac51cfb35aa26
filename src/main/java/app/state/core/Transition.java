package app.state.core;

import ad.manager.AdParams;

/** The sub-agent that starts an ad network's SDK; {@link #initialized} is set once the SDK is started. */
public abstract class Transition {

    public interface Callbacks {
        void onSuccess();

        void onFailure();
    }

    public boolean initialized;

    /** Starts the SDK with the network's parameters and reports the outcome. */
    public abstract void transitionTo(AdParams params, Callbacks callbacks);
}
