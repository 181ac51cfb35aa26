/*
 * Turns reward video callbacks into outcomes on an AdRequest, deciding the result from the
 * loader's shared rewarded flag. Video completion or reward verification sets that flag, and
 * closing or skipping the ad reads it. On close, the request succeeds only if the flag is set, and
 * the flag is then reset. The cached ad is removed from the loader's rewardAds under the request
 * key, and the request is told the ad closed.
 */
package ad.express.loader;

import static com.quaneto.ads.HeadlineAdAdapter.TAG;

import android.os.Bundle;
import android.widget.Toast;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import app.assetconfig.LogUtils;
import app.setup.config.ConfigFileStore;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.util.log.format.LogMessageBuilder;

public class RewardVideoAdListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoLoader loader;
    public final TTRewardVideoAd rewardVideoAd;
    public final AdRequest request;

    public RewardVideoAdListener(RewardVideoLoader loader, AdRequest request, TTRewardVideoAd rewardVideoAd) {
        this.loader = loader;
        this.request = request;
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void onAdShow() {
        request.onAdShown();
        Inspent.tjShowEvent(request);
        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 36));
        // Besides forwarding the show, each show also sends a report built from the request's
        // report info.
        ConfigFileStore.buildAndSendReport(request.getReportInfo());

    }

    @Override
    public void onAdVideoBarClick() {
        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 213) + rewardVideoAd.getInteractionType());

       // Interaction type 3 additionally shows a short toast; the click is forwarded in every
       // case.
       if (rewardVideoAd.getInteractionType() == 3) {
           Toast.makeText(AdManager2.getInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 81), Toast.LENGTH_SHORT).show();
        }
        request.onAdClicked();
    }

    @Override
    public void onAdClose() {
        LogUtils.logDebugMessage(TAG, StringDecoder.decodeString(new byte[]{}, 238));
        if (loader.rewarded) {
            request.onSuccess();
            // Clearing the flag here stops a reward from carrying over to the next ad that shares
            // this loader.
            loader.rewarded = false;
        } else {
            request.onFail("", StringDecoder.decodeString(new byte[]{}, 40));
        }
        //移除缓存。
        loader.rewardAds.remove(request.getKey());
        request.onAdClosed();
    }

    @Override
    public void onVideoComplete() {
        // Completion alone counts as rewarded, even if no verification callback arrives.
        loader.rewarded = true;
        LogUtils.logDebugMessage(TAG, StringDecoder.decodeString(new byte[]{}, 125));
    }

    @Override
    public void onVideoError() {
        LogUtils.logDebugMessage(TAG, StringDecoder.decodeString(new byte[]{}, 157));
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        StringBuilder builder = new StringBuilder();
        LogMessageBuilder.appendBoolean(new byte[]{}, 206, builder, rewardVerify);
        LogMessageBuilder.appendInt(new byte[]{}, 23, builder, rewardAmount);
        LogMessageBuilder.appendAndLog(new byte[]{}, 51, builder, rewardName, TAG);
        // Verification overwrites the flag, so a false verification after completion makes the
        // later close report failure; onReward is still called either way.
        loader.rewarded = rewardVerify;
        //激励回调
        request.onReward();
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        StringBuilder builder = new StringBuilder();
        LogMessageBuilder.appendBoolean(new byte[]{}, 232, builder, isRewardValid);
        LogUtils.logDebug(TAG, builder.append(StringDecoder.decodeString(new byte[]{}, 227)).append(rewardType).toString());
    }

    @Override
    public void onSkippedVideo() {
        LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 175));
        // A skip before any reward fails the request and shows a toast; if onAdClose follows, it
        // fails the request again because the flag is still false.
        if (!loader.rewarded) {
            request.onFail("", StringDecoder.decodeString(new byte[]{}, 213));
            Toast.makeText(AdManager2.getInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 63), Toast.LENGTH_SHORT).show();
        }
    }
}
