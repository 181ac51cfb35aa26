package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.manager.AdRequest;

/** An express banner's dislike choice: a reason picked removes the ad and closes the request. */
public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final ExpressAdHolder holder;
    public final AdRequest request;

    public DislikeListener(ExpressAdHolder holder, AdRequest request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        request.markClosed();
        holder.removeAd(request);
    }

    @Override
    public void onCancel() {
    }
}
