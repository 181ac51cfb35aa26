// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): answers a load with plain self-render ads whose image is a placeholder.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * loadData returns count picture ads, titled "Ad " plus posId, on the main thread without fetching
 * anything from the network, and never calls onNoAD; the video methods and the duration limits do
 * nothing.
 */
public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadData(final int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new PlainData("Ad " + posId));
            }
            listener.onADLoaded(ads);
        });
    }

    /** A picture ad with a title and no pictures; its bound views report exposure and clicks. */
    static final class PlainData implements NativeUnifiedADData {
        private final String title;
        private final Map<String, Object> extraInfo = new HashMap<>();
        private NativeADEventListener eventListener;

        PlainData(String title) {
            this.title = title;
        }

        @Override public String getTitle() { return title; }
        @Override public String getDesc() { return ""; }
        @Override public String getIconUrl() { return ""; }
        @Override public String getImgUrl() { return ""; }
        @Override public List<String> getImgList() { return new ArrayList<>(); }
        @Override public int getAdPatternType() { return 1; }
        @Override public boolean isAppAd() { return false; }
        @Override public int getAppStatus() { return 0; }
        @Override public int getProgress() { return 0; }
        @Override public String getApkInfoUrl() { return null; }
        @Override public int getECPM() { return -1; }
        @Override public Map<String, Object> getExtraInfo() { return extraInfo; }
        @Override public int getPictureWidth() { return 0; }
        @Override public int getPictureHeight() { return 0; }
        @Override public void sendWinNotification(int price) { }
        @Override public void sendLossNotification(int price, int reason, String adnId) { }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            eventListener = listener;
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener instanceof NativeADEventListenerWithClickInfo) {
                        ((NativeADEventListenerWithClickInfo) eventListener).onADClicked(v);
                    } else if (eventListener != null) {
                        eventListener.onADClicked();
                    }
                });
            }
            if (eventListener != null) {
                eventListener.onADExposed();
            }
        }

        @Override
        public void setVideoMute(boolean mute) {
        }

        /**
         * Does nothing here, so a NativeADMediaListener gets no video callbacks; the SDK plays
         * video ads in the given MediaView.
         */
        @Override
        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        }

        @Override public void startVideo() { }
        @Override public void pauseVideo() { }
        @Override public void resume() { }
        @Override public void destroy() { eventListener = null; }
    }
}
