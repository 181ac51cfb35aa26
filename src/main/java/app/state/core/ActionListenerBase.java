package app.state.core;

import ad.manager.AdRequest;

/** The reward video sub-agent of an ad network: loads, shows and closes reward videos. */
public abstract class ActionListenerBase extends ActionDispatcher {

    public abstract void onChange(AdRequest request);

    public abstract void onShow(AdRequest request);

    public abstract void onHide(AdRequest request);
}
