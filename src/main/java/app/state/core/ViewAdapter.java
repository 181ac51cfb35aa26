package app.state.core;

import ad.manager.AdRequest;
import ad.manager.ViewEventListener;

/** The splash sub-agent of an ad network: loads, shows and closes splash ads; opens the launch splash. */
public abstract class ViewAdapter extends ActionDispatcher {

    public Transition initAgent;

    public abstract void onRemove(AdRequest request);

    public abstract void onBind(AdRequest request, ViewEventListener listener);

    public abstract void onReset();

    public abstract void onLog(String shareTitle, String shareDes, String shareId, String url);
}
