/*
 * Adapts the native ad container's close control to the ad SDK's dislike dialog, so pressing close
 * opens that dialog.
 */
package ad.express.loader;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import sdk.ads.core.nativead.LegacyNativeAdContainer;

public class DislikeCloseListener implements LegacyNativeAdContainer.CloseListener {

    public final TTAdDislike dislikeDialog;

    public DislikeCloseListener(TTAdDislike dialog) {
        dislikeDialog = dialog;
    }

    @Override
    public void onClose() {
        dislikeDialog.showDislikeDialog();
    }
}
