package app.state.core;

import ad.manager.AdRequest;

/** The interstitial sub-agent of an ad network: loads, shows and closes interstitials (plain and video). */
public abstract class ActionHandler extends ActionDispatcher {

    public abstract void onEnter(AdRequest request);

    public abstract void onReady(AdRequest request);

    public abstract void onAttach(AdRequest request);

    public abstract void onPause(AdRequest request);

    public abstract void onClose(AdRequest request);

    public abstract void onExit(AdRequest request);
}
