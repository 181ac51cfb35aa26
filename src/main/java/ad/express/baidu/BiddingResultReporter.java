package ad.express.baidu;

import android.util.SparseArray;

import ad.manager.AdRequest;
import app.express.baidu.BidResultBuilder;

/** Base of the Baidu loaders: the bidding results that BidResultBuilder builds and reports. */
public class BiddingResultReporter extends BidResultBuilder {

    /** A lost bid gives the cached ad back to the network as lost, as notifyBiddingFailure does. */
    public void fallbackAd(SparseArray adContainer, AdRequest adRequest) {
        notifyBiddingFailure(adContainer, adRequest);
    }

    /** Drops a request's cached ad (timed out or lost), reporting a lost bid to the network. */
    public void putAd(SparseArray adContainer, AdRequest adRequest) {
        notifyBiddingFailure(adContainer, adRequest);
    }

    public void putResponse(SparseArray adContainer, AdRequest adRequest) {
        notifyBiddingFailure(adContainer, adRequest);
    }

    public void retry(SparseArray adContainer, AdRequest adRequest) {
        notifyBiddingFailure(adContainer, adRequest);
    }
}
