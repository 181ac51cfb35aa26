// Stand-in for the CSJ SDK's native ad behind a call bridge (outside CSJ ad SDK, not available here): a plain native
// ad that holds the bridge, with no material; registering views hands clicks to the listener.
package com.bytedance.sdk.openadsdk.ub.yw.yw;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j implements TTNativeAd {
    private final Bridge bridge;

    public j(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override public Map<String, Object> getMediaExtraInfo() { return new HashMap<>(); }
    @Override public int getInteractionType() { return 0; }
    @Override public String getTitle() { return ""; }
    @Override public String getDescription() { return ""; }
    @Override public String getButtonText() { return ""; }
    @Override public TTImage getIcon() { return null; }
    @Override public List<TTImage> getImageList() { return new ArrayList<>(); }
    @Override public int getImageMode() { return 0; }
    @Override public Bitmap getAdLogo() { return null; }
    @Override public TTAdDislike getDislikeDialog(Activity activity) { return null; }

    @Override
    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        registerViewForInteraction(container, Collections.singletonList(clickView), new ArrayList<>(), listener);
    }

    /**
     * This stub only sets each view's click listener, replacing any listener already on it, and
     * never calls onAdShow, whereas the SDK reports the ad's impression to the listener through
     * onAdShow.
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        for (View v : creativeViews) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
    }

    @Override public void setDownloadListener(TTAppDownloadListener listener) { }
    @Override public void destroy() { }
    @Override public void win(Double price) { }
    @Override public void loss(Double price, String reason, String bidder) { }
}
