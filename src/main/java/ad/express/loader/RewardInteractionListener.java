/*
 * Forwards playback events of a loaded reward video to the owning AdRequest. Shows and bar clicks
 * are logged and passed on, and a reward is granted when the video completes or when reward
 * verification succeeds. The close, error, skip and reward-arrived callbacks do nothing.
 */
package ad.express.loader;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quaneto.ads.HeadlineAdAdapter;
import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoadListener outer;

    public RewardInteractionListener(RewardVideoLoadListener outer) {
        this.outer = outer;
    }

    @Override
    public void onAdShow() {
        //广告展示后调用
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 95));
        outer.request.onAdShown();
    }

    @Override
    public void onAdVideoBarClick() {
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 177));
        outer.request.onAdClick();
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 74));
        // Finishing the video alone counts as earning the reward, whatever onRewardVerify reports.
        outer.request.onRewardEarned(true);
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 47));
        // A failed verification is only logged; a completed video plus a positive verification
        // calls onRewardEarned twice.
        if (b) {
            outer.request.onRewardEarned(true);
        }
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardArrived(boolean b, int i, Bundle bundle) {

    }
}
