package ad.express.baidu;

import android.util.SparseArray;

import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.ExpressResponse;

/** The express-feed cache as its callbacks name it: the tag they log under and the loaded responses by request id. */
public class Resource extends BiddingResultReporter {

    public String tag = BaiduAdapter.TAG;

    public SparseArray<ExpressResponse> responses = new SparseArray<>();
}
