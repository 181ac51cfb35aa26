// Stand-in for the Baidu mobads SDK (outside SDK, not available here): answers a feed or express load with one plain ad whose view is a placeholder.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;

/**
 * Requests no ads from the network: each feed or express load posts one local ad to the main
 * thread, whatever the request parameters hold. The feed ad is a title-only native ad, and the
 * express ad is a grey placeholder view.
 */
public class BaiduNativeManager {
    private final Context context;
    private final String placeId;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> responses);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> responses);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        post(() -> listener.onNativeLoad(Collections.<NativeResponse>singletonList(new PlainNative("Ad " + placeId))));
    }

    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        post(() -> listener.onNativeLoad(Collections.<ExpressResponse>singletonList(new PlainExpress(context))));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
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

    static final class PlainNative implements NativeResponse {
        private final String title;

        PlainNative(String title) {
            this.title = title;
        }

        /**
         * The ECPM level is always empty here, where the SDK gives the ad's price level.
         */
        @Override public String getECPMLevel() { return ""; }
        @Override public String getTitle() { return title; }
        @Override public String getDesc() { return ""; }
        @Override public String getIconUrl() { return ""; }
        @Override public String getImageUrl() { return ""; }
        @Override public List<String> getMultiPicUrls() { return new ArrayList<>(); }
        @Override public String getVideoUrl() { return ""; }
        @Override public boolean isNeedDownloadApp() { return false; }

        @Override
        public View renderShakeView(int width, int height, AdShakeViewListener listener) {
            return null;
        }

        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
            // Exposure is reported at once on registering, not when the container is actually seen
            // on screen as in the SDK.
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClick());
            }
            listener.onADExposed();
        }

        /**
         * Bidding results are dropped here, not reported to the ad network.
         */
        @Override
        public void biddingSuccess(LinkedHashMap<String, Object> result, Object listener) {
        }

        @Override
        public void biddingFail(LinkedHashMap<String, Object> result, Object listener) {
        }
    }

    static final class PlainExpress implements ExpressResponse {
        private final View view;
        private ExpressInteractionListener listener;

        PlainExpress(Context context) {
            view = placeholder(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
        }

        @Override public String getECPMLevel() { return ""; }
        @Override public View getExpressAdView() { return view; }

        /**
         * Reports render success with a zero size, and exposure at once, but only if a listener
         * was set before render.
         */
        @Override
        public void render() {
            if (listener != null) {
                listener.onAdRenderSuccess(view, 0, 0);
                listener.onAdExposed();
            }
        }

        @Override
        public void setInteractionListener(ExpressInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The dislike listener is ignored, so no dislike callback ever fires.
         */
        @Override
        public void setAdDislikeListener(ExpressDislikeListener listener) {
        }

        @Override
        public void biddingSuccess(LinkedHashMap<String, Object> result, Object listener) {
        }

        @Override
        public void biddingFail(LinkedHashMap<String, Object> result, Object listener) {
        }
    }
}
