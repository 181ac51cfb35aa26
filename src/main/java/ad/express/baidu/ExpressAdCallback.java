/*
 * Receives load results from Baidu's native manager for one AdRequest. On a load it stores the
 * first response in the Resource's response map, marks the request loaded, reports a price event,
 * wraps the ad view in a NativeAdData and starts rendering with an ExpressInteractionListener that
 * carries the flow on. Failures and no-fill are passed to the request as errors. Its resource and
 * adRequest fields are what the other listeners reach through their adCallback.
 */
package ad.express.baidu;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.internal.Inspent;
import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;
import app.assetconfig.LogUtils;
import ad.support.text.format.LogMessageBuilder;

import java.util.List;

public class ExpressAdCallback implements BaiduNativeManager.ExpressAdListener{
    public final Resource resource;
    public final AdRequest adRequest;
    public ExpressAdCallback(Resource command, AdRequest request){
        resource=command;
        adRequest = request;
    }
    @Override
    public void onNativeLoad(List<ExpressResponse> adResponses) {
        LogUtils.logDebug(resource.tag, StringDecoder.decodeString(new byte[]{}, 198) + adResponses.size());
        // An empty list does nothing at all, so the request gets neither a load nor an error; with
        // several responses only the first is used.
        if (adResponses.size() > 0) {
            ExpressResponse expressResponse = adResponses.get(0);
            // Storing under the request key replaces an earlier response for the same key;
            // BiddingCallback.onFail later hands this map to resource.retry.
            resource.responses.put(adRequest.getKey(), expressResponse);
            adRequest.markLoaded();
            // Bidding requests report the ad's own ECPM level, and an empty level is only logged
            // with no event sent; other requests report their configured ecpm as a string.
            if (adRequest.isBidding()){
                if (TextUtils.isEmpty(expressResponse.getECPMLevel())) LogUtils.logDebugMessage(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 214));
                else Inspent.tjEvent(adRequest, expressResponse.getECPMLevel());
            } else Inspent.tjEvent(adRequest, ""+adRequest.getEcpm());

            NativeAdData nativeAdData = new NativeAdData(AdManager2.getInstance().getApplication(), adRequest);
            nativeAdData.setRenderType(StringDecoder.decodeString(new byte[]{}, 247));
            // 获取广告View
            View expressAdView = expressResponse.getExpressAdView();
            // This load-time view is replaced by the rendered view in onAdRenderSuccess.
            nativeAdData.setMediaView(expressAdView);
            // The interaction listener is attached before render so the render success or failure
            // callbacks reach it.
            expressResponse.setInteractionListener(new ExpressInteractionListener(this, nativeAdData, expressResponse));
            expressResponse.render();
        }
    }
    @Override
    public void onNativeFail(int code, String msg, ExpressResponse adResponse) {
        StringBuilder builder = new StringBuilder();
        LogMessageBuilder.appendDecoded(new byte[]{}, 226, builder, msg);
        LogUtils.logWarn(resource.tag, builder.append(StringDecoder.decodeString(new byte[]{}, 30)).append(code).toString());
        // Both failure paths report the numeric code as a string plus the message; they differ
        // only in how they log.
        adRequest.reportError(""+code, msg);
    }

    @Override
    public void onNoAd(int code, String msg, ExpressResponse adResponse) {
        StringBuilder builder = new StringBuilder();
        LogMessageBuilder.appendAndLog(new byte[]{}, 40, builder, msg, resource.tag);
        adRequest.reportError(""+code, msg);
    }

    @Override
    public void onVideoDownloadSuccess() {  }

    @Override
    public void onVideoDownloadFailed() {  }

    @Override
    public void onLpClosed() {
        LogUtils.logDebug(resource.tag, StringDecoder.decodeString(new byte[]{}, 22));
    }

}
