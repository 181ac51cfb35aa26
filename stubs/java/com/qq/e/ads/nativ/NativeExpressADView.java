// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.LiteAbstractAD;
import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final Map<String, Object> extraInfo = new HashMap<>();
    NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void preloadVideo() {
        if (mediaListener != null) {
            mediaListener.onVideoCached(this);
        }
    }

    /** Renders the placeholder into itself; a tap is a click. */
    public void render() {
        removeAllViews();
        View view = LiteAbstractAD.placeholder(getContext());
        view.setOnClickListener(v -> listener.onADClicked(this));
        addView(view);
        listener.onRenderSuccess(this);
        listener.onADExposure(this);
    }

    /** The data of the bound ad; the placeholder ad is a picture (pattern 1), not a video (2). */
    public interface BoundData {
        int getAdPatternType();
    }

    public BoundData getBoundData() {
        return () -> 1;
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
    }
}
