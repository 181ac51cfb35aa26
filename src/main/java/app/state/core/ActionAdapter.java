package app.state.core;

import ad.manager.AdRequest;
import ad.manager.ViewEventListener;

/** The banner sub-agent of an ad network: loads, shows and closes banners. */
public abstract class ActionAdapter extends ActionDispatcher {

    public abstract void onStart(AdRequest request);

    public abstract void onItem(AdRequest request, ViewEventListener listener);

    public abstract void onStop(AdRequest request);
}
