package ad.express.loader;

import ad.manager.AdRequest;

/** The CSJ express banner load listener under the name the adapter loads with. */
public class AdCompleteHandler extends ExpressAdLoadListener {

    public AdCompleteHandler(ExpressAdHolder holder, AdRequest request) {
        super(holder, request);
    }
}
