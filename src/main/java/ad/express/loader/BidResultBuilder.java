package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.manager.AdRequest;

/** An express message ad's dislike choice, under the name its registrar uses: a reason picked closes the request. */
public class BidResultBuilder implements TTAdDislike.DislikeInteractionCallback {

    public final AdRequest request;

    public BidResultBuilder(AdRequest request) {
        this.request = request;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        request.markClosed();
    }

    @Override
    public void onCancel() {
    }
}
