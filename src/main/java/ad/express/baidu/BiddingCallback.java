/*
 * Settles a bidding round for one rendered Baidu express ad, reaching the ad, its load callback
 * and its request through the ExpressInteractionListener it wraps. A win reports the bid result to
 * the Baidu response and then marks the request ready; a loss asks the owning Resource to retry
 * using its stored responses.
 */
package ad.express.baidu;

import com.baidu.mobads.sdk.api.ExpressResponse;

import ad.manager.AdRequest;
import app.sdk.box.ad.AdConfig;
import app.assetconfig.LogUtils;
import com.app.util.StringDecoder;

public class BiddingCallback implements AdRequest.AdRequestCallback {
    public final ExpressInteractionListener interaction;
    public BiddingCallback(ExpressInteractionListener listener){
        interaction=listener;
    }
    @Override
    public void onWin() {
        LogUtils.logDebugWithStack(interaction.adCallback.resource.tag, StringDecoder.decodeString(new byte[]{}, 242));
        ExpressResponse response = interaction.response;
        // A null, empty or non-numeric ECPM level makes parseInt throw NumberFormatException.
        int win = Integer.parseInt(response.getECPMLevel());
        // The price reported back is the value after AdConfig.randomNearDelay, not the raw ECPM
        // level.
        win = AdConfig.randomNearDelay(win);
        response.biddingSuccess(BiddingResultReporter.buildBiddingParams(StringDecoder.decodeString(new byte[]{}, 252), true, win), null);
        // Readiness is signalled only after biddingSuccess, handing over the NativeAdData built in
        // ExpressAdCallback.
        interaction.adCallback.adRequest.notifyReady(interaction.nativeAd);
    }

    @Override
    public void onFail() {
        LogUtils.logDebugWithStack(interaction.adCallback.resource.tag, StringDecoder.decodeString(new byte[]{}, 162));
        interaction.adCallback.resource.retry(interaction.adCallback.resource.responses, interaction.adCallback.adRequest);
    }
}
