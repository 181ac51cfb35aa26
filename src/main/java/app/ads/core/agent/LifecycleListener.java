package app.ads.core.agent;

import ad.manager.AdRequest;
import app.state.core.ActionDispatcher;

/** The message (native/feed) sub-agent of an ad network: loads its kinds of native ads and releases them. */
public abstract class LifecycleListener extends ActionDispatcher {

    public abstract void onAttach(AdRequest request);

    public abstract void onRestore(AdRequest request);

    public abstract void onUpdate(AdRequest request);

    public abstract void onDetach(AdRequest request);

    public abstract void onDestroy(AdRequest request);
}
