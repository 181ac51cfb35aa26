package ad.express.loader;

import ad.manager.AdRequest;

/** The CSJ feed-as-splash load listener (ad and picture into the native state) under the name the adapter uses. */
public class FeedAdLoadListener extends FeedAdLoadListener2 {

    public FeedAdLoadListener(NativeAdState state, AdRequest request) {
        super(state, request);
    }
}
