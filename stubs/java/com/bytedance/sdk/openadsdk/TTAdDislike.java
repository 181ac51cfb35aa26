// Stand-in for the Pangle/CSJ ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);
    void showDislikeDialog();

    interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }
}
