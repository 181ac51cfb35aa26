// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import java.util.List;
import java.util.Map;

/**
 * Declares the ad-data calls the loaders make; its only implementation here is the placeholder
 * picture ad in NativeUnifiedAD.
 */
public interface NativeUnifiedADData {
    String getTitle();
    String getDesc();
    String getIconUrl();
    String getImgUrl();
    List<String> getImgList();
    int getAdPatternType();
    boolean isAppAd();
    int getAppStatus();
    int getProgress();
    String getApkInfoUrl();
    int getECPM();
    Map<String, Object> getExtraInfo();
    int getPictureWidth();
    int getPictureHeight();
    void sendWinNotification(int price);
    void sendLossNotification(int price, int reason, String adnId);
    void setNativeAdEventListener(NativeADEventListener listener);
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews);
    void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);
    void startVideo();
    void setVideoMute(boolean mute);
    void pauseVideo();
    void resume();
    void destroy();
}
