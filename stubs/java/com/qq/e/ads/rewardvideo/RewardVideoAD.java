// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;
    private ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /** Plays through at once: shown, rewarded, completed, closed. */
    public void showAD() {
        if (!loaded || shown) {
            listener.onError(new AdError(5002, "no ad to show"));
            return;
        }
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        post(() -> {
            // the reward's entries are read under names the app hides, so none is set here
            listener.onReward(new HashMap<String, Object>());
            listener.onVideoComplete();
            listener.onADClose();
        });
    }

    public void showAD(Activity activity) {
        showAD();
    }
}
