// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import java.util.HashMap;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private Dialog dialog;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /**
     * The video option and the duration limits below are ignored here, unlike the GDT SDK, which
     * applies them to the ad.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    /**
     * Every load posts receive, cached and render success and never fails, unlike the GDT SDK,
     * which fetches an ad and can report onNoAD.
     */
    private void load() {
        post(() -> {
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    public boolean isValid() {
        return loaded && dialog == null;
    }

    /** Shows the placeholder in a dialog: a tap is a click, dismissing it closes the ad. */
    public void show() {
        if (!loaded) {
            listener.onNoAD(new AdError(4014, "no ad loaded"));
            return;
        }
        dialog = new Dialog(activity);
        View view = placeholder(activity);
        view.setOnClickListener(v -> {
            listener.onADClicked();
            close();
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (rewardListener != null) {
                rewardListener.onReward(new HashMap<String, Object>());
            }
            listener.onADClosed();
        });
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }

    public void show(Activity activity) {
        show();
    }

    public void showFullScreenAD(Activity activity) {
        show();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void destroy() {
        close();
        dialog = null;
        loaded = false;
    }
}
