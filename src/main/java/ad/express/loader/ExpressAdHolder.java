/*
 * Keeps the loaded express ads and their views under each request's key, and tears both down when
 * that request's ad is removed or its banner is closed. The express load listener passes this
 * holder on to the interaction and dislike listeners it attaches to each ad.
 */
package ad.express.loader;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quaneto.ads.HeadlineAdAdapter;

import com.app.util.StringDecoder;
import ad.manager.AdRequest;
import app.init.lifecycle.AdSdkManager;
import app.assetconfig.LogUtils;
import app.lifecycle.dispatch.ViewUtils;

public class ExpressAdHolder extends AdBase {
    public String slotId;

    /**
     * Loaded express ads under the same request keys as the views map, so both can be dropped
     * together.
     */
    public SparseArray<TTNativeExpressAd> ads = new SparseArray<>();

    public SparseArray<View> views = new SparseArray<>();// 缓存的广告视图，key 是请求的位置

    public int position;

    public static int dpToPx(float dp) {
        Context ctx= AdSdkManager.getInstance().getContext();
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp / scale + 0.5f);
    }

    /**
     * Closing a banner does the same teardown as removing its ad.
     */
    public void closeBanner(AdRequest req) {
        removeAd(req);
    }

    /**
     * The view is taken out of its parent first. Then the view and ad entries under the request's
     * key are dropped, and the request is released last, so neither map keeps the ad after
     * release.
     */
    public void removeAd(AdRequest req) {
        View v = views.get(req.getKey());
        ViewUtils.removeView(v);
        views.remove(req.getKey());
        ads.remove(req.getKey());
        req.release();
        LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 71));
    }
}
