/*
 * Wraps a loaded reward video ad as a Runnable that, when run, shows it on whichever activity is
 * current at that moment.
 */
package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import app.init.lifecycle.AdSdkManager;

public class RewardVideoShowTask implements Runnable {

    public final TTRewardVideoAd rewardVideoAd;

    public RewardVideoShowTask(TTRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void run() {
        rewardVideoAd.showRewardVideoAd(AdSdkManager.getInstance().getCurrentActivity());
    }
}
