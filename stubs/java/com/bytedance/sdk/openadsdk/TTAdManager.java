// Stand-in for the Pangle/CSJ ad SDK (outside SDK, not available here): makes the ad loader, which answers every load with plain ads whose views are placeholders.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTAdManager {

    /**
     * Unlike the SDK, whose loader fetches ads over the network and can report errors, this loader
     * never fails, needs no network and answers each load on the main looper.
     */
    public TTAdNative createAdNative(Context context) {
        return new PlainAdNative(context);
    }

    /** A grey box with the word "Ad", in place of the network's creative. */
    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static final class PlainAdNative implements TTAdNative {
        private final Context context;

        PlainAdNative(Context context) {
            this.context = context;
        }

        /**
         * Fills the list with adCount references to the same single ad object, where the SDK hands
         * back a separate object for each ad it loads.
         */
        private <T> List<T> many(AdSlot slot, T[] one) {
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(one[0]);
            }
            return ads;
        }

        @Override
        public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
            post(() -> listener.onFeedAdLoad(many(slot, new TTFeedAd[]{new PlainNativeAd(context, slot)})));
        }

        @Override
        public void loadNativeAd(final AdSlot slot, final NativeAdListener listener) {
            post(() -> listener.onNativeAdLoad(many(slot, new TTNativeAd[]{new PlainNativeAd(context, slot)})));
        }

        @Override
        public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
            post(() -> listener.onNativeExpressAdLoad(many(slot, new TTNativeExpressAd[]{new PlainExpressAd(context)})));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            loadNativeExpressAd(slot, listener);
        }

        @Override
        public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
            loadNativeExpressAd(slot, listener);
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
            final PlainVideoAd ad = new PlainVideoAd();
            post(() -> {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
            final PlainVideoAd ad = new PlainVideoAd();
            post(() -> {
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
        }

        @Override
        public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeout) {
            final PlainSplashAd ad = new PlainSplashAd(context);
            post(() -> {
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            });
        }
    }

    /** What every plain ad shares: no price, and bidding results that are only noted. */
    abstract static class PlainAd implements TTClientBidding {
        final Map<String, Object> extra = new HashMap<>();
        Double winPrice;

        public Map<String, Object> getMediaExtraInfo() {
            return extra;
        }

        public int getInteractionType() {
            return 4;
        }

        @Override
        public void win(Double price) {
            winPrice = price;
        }

        @Override
        public void loss(Double price, String reason, String bidder) {
            winPrice = null;
        }
    }

    static final class PlainExpressAd extends PlainAd implements TTNativeExpressAd {
        private final View view;
        private ExpressAdInteractionListener listener;

        PlainExpressAd(Context context) {
            view = placeholder(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, getInteractionType());
                }
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void render() {
            // Render success comes at once, with a size of 0 by 0 and only to a listener set
            // before render(), where the SDK reports the real rendered size of the creative.
            if (listener != null) {
                listener.onRenderSuccess(view, 0, 0);
                listener.onAdShow(view, getInteractionType());
            }
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setVideoAdListener(ExpressVideoAdListener listener) {
        }

        @Override
        public void setDislikeCallback(android.app.Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        @Override
        public void destroy() {
            listener = null;
        }
    }

    static final class PlainNativeAd extends PlainAd implements TTFeedAd {
        private final Context context;
        private final String title;

        PlainNativeAd(Context context, AdSlot slot) {
            this.context = context;
            this.title = "Ad " + slot.getCodeId();
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public String getButtonText() {
            return "Open";
        }

        @Override
        public TTImage getIcon() {
            return new TTImage("");
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.emptyList();
        }

        @Override
        public int getImageMode() {
            return 3;
        }

        @Override
        public Bitmap getAdLogo() {
            return null;
        }

        @Override
        public TTAdDislike getDislikeDialog(Activity activity) {
            return new TTAdDislike() {
                private DislikeInteractionCallback callback;

                @Override
                public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
                    this.callback = callback;
                }

                @Override
                public void showDislikeDialog() {
                    if (callback != null) {
                        callback.onShow();
                    }
                }
            };
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
            registerViewForInteraction(container, Collections.singletonList(clickView), Collections.<View>emptyList(), listener);
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
            listener.onAdShow(this);
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void destroy() {
        }

        @Override
        public View getAdView() {
            return placeholder(context);
        }

        @Override
        public void setVideoAdListener(VideoAdListener listener) {
        }
    }

    /** A video ad that, shown, plays through at once: shown, completed, rewarded, closed. */
    static final class PlainVideoAd extends PlainAd implements TTRewardVideoAd, TTFullScreenVideoAd {
        private RewardAdInteractionListener rewardListener;
        private FullScreenVideoAdInteractionListener fullScreenListener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            rewardListener = listener;
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        /**
         * No video plays: show is reported at once, then completion, a verified reward and close
         * on the next main-loop turn, where the SDK plays the video and waits for the user.
         */
        @Override
        public void showRewardVideoAd(Activity activity) {
            final RewardAdInteractionListener listener = rewardListener;
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            post(() -> {
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            });
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            fullScreenListener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            final FullScreenVideoAdInteractionListener listener = fullScreenListener;
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            post(() -> {
                listener.onVideoComplete();
                listener.onAdClose();
            });
        }
    }

    static final class PlainSplashAd extends PlainAd implements CSJSplashAd {
        private final View view;
        private SplashAdListener listener;

        PlainSplashAd(Context context) {
            view = placeholder(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                    listener.onSplashAdClose(this, 1);
                }
            });
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void showSplashView(ViewGroup container) {
            container.addView(view);
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }
    }
}
