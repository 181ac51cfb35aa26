// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.LiteAbstractAD;
import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    /** Loads the placeholder into itself; a tap is a click. */
    public void loadAD() {
        post(() -> {
            removeAllViews();
            View view = LiteAbstractAD.placeholder(getContext());
            view.setOnClickListener(v -> listener.onADClicked());
            addView(view);
            listener.onADReceive();
            listener.onADExposure();
        });
    }

    public String getApkInfoUrl() {
        return null;
    }

    public int getECPM() {
        return -1;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void destroy() {
        removeAllViews();
        listener.onADClosed();
    }
}
