/*
 * Handles the ad SDK's native-ad load callbacks for one request. Failures are reported to the
 * AdRequest and logged. A usable first ad is copied into a NativeAdData whose register listener
 * forwards clicks and shows to the request. While the shared NativeAdState is active, the ad is
 * rendered into a bottom overlay, attached through the view listener or the current activity, and
 * recorded by ad id so NativeAdState.releaseAd can remove it.
 */
package ad.express.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quaneto.ads.HeadlineAdAdapter;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import sdk.ads.core.nativead.AdError2;
import sdk.ads.core.nativead.LegacyNativeAdContainer;
import sdk.ads.core.nativead.NativeAdData;
import app.init.lifecycle.AdSdkManager;
import app.lifecycle.dispatch.ViewUtils;
import app.assetconfig.LogUtils;
import ad.text.build.helper.StringBuilderHelper;

import java.util.List;

public class NativeAdLoader implements TTAdNative.NativeAdListener {
    /**
     * Its active flag decides whether a loaded ad is shown, and the dislike callback releases the
     * ad through it.
     */
    public final NativeAdState adState;
    public final AdRequest adPresenter;
    /**
     * May be null, in which case the overlay is added straight to the current activity instead.
     */
    public final ViewEventListener adContainer;
    
    public NativeAdLoader(NativeAdState state, AdRequest presenter, ViewEventListener container) {
        adState = state;
        adPresenter = presenter;
        adContainer = container;
    }

    @Override
    public void onError(int code, String message) {
        adPresenter.reportError(String.valueOf(code), message);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 19, builder, code);
        LogUtils.logDebugMessage(HeadlineAdAdapter.TAG,
            builder.append(StringDecoder.decodeString(new byte[]{}, 146)).append(message).toString());
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // Called before any check, so the request learns the load ended even when the result is
        // empty and an error follows.
        adPresenter.onLoadFinished();
        // Only the first ad is used. An empty list or a null first entry is reported with an empty
        // error code, and nothing is built.
        if (ads.size() <= 0 || ads.get(0) == null) {
            adPresenter.reportError("", StringDecoder.decodeString(new byte[]{}, 180));
            LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 74));
            return;
        }

        TTNativeAd ad = ads.get(0);
        
        if (ad != null && ad.getMediaExtraInfo() != null) {
            // Copies one media extra value onto the request only when the looked-up entry is a
            // non-empty string.
            if (!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 235)))) {
                adPresenter.setExtra(StringDecoder.decodeString(new byte[]{}, 245), 
                    (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 195)));
                    
                LogUtils.logDebugWithStack(HeadlineAdAdapter.TAG, 
                    StringDecoder.decodeString(new byte[]{}, 169) + 
                        (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 48)));
            }
        }

        NativeAdData nativeData = new NativeAdData(AdManager2.getInstance().getApplication(), adPresenter);
        nativeData.setData(ad);
        nativeData.setLogoBitmap(ad.getAdLogo());
        nativeData.setTitle(ad.getTitle());
        nativeData.setDesc(ad.getDescription());
        nativeData.setButtonText(ad.getButtonText());
        
        TTImage imageInfo = null;
        
        // The image URL comes from the icon if it has one, else from the first image. For example,
        // a null icon with a one-image list uses that image's URL. With neither, an error is
        // reported and nothing is registered or shown.
        if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
            imageInfo = ad.getIcon();
        } else if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
            imageInfo = ad.getImageList().get(0);
        } else {
            adPresenter.reportError("", StringDecoder.decodeString(new byte[]{}, 93));
            LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, 
                StringDecoder.decodeString(new byte[]{}, 200));
            return;
        }
        
        nativeData.setIconUrl(imageInfo.getImageUrl());

        // Runs when the container registers its views; the same view list is given to the SDK as
        // both the click views and the creative views.
        nativeData.setRegisterListener(new AdError2.RegisterListener() {
            @Override
            public void registerAd(ViewGroup group, List<View> views, FrameLayout.LayoutParams params) {
                ad.registerViewForInteraction(group, views, views, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd clickedAd) {
                        LogUtils.logDebug(HeadlineAdAdapter.TAG, 
                            StringDecoder.decodeString(new byte[]{}, 59));
                        // Both click callbacks end the same way, so the request gets one click
                        // notice whichever kind the SDK reports.
                        adPresenter.notifyAdClicked();
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd clickedAd) {
                        LogUtils.logDebug(HeadlineAdAdapter.TAG, 
                            StringDecoder.decodeString(new byte[]{}, 70));
                        adPresenter.notifyAdClicked();
                    }

                    @Override
                    public void onAdShow(TTNativeAd shownAd) {
                        LogUtils.logDebug(HeadlineAdAdapter.TAG, 
                            StringDecoder.decodeString(new byte[]{}, 63));
                        adPresenter.notifyAdShown();
                        adPresenter.trackExposure();
                    }
                });
            }
        });

        // Once releaseAd has cleared this flag, later loads on the same state still build the data
        // but never render or attach a view.
        if (adState.active) {
            LegacyNativeAdContainer container = new LegacyNativeAdContainer(AdManager2.getInstance().getApplication());
            container.renderView(nativeData, false, false);

            // Picking a dislike reason releases the ad through the shared state, which removes its
            // overlay and clears active. Showing the dialog counts as an exposure.
            TTAdDislike dislikeDialog = ad.getDislikeDialog(AdSdkManager.getInstance().getCurrentActivity());
            dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {}

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    adState.releaseAd(adPresenter);
                }

                @Override
                public void onShow() {
                    adPresenter.trackExposure();
                }
            });

            container.setClickCloseListener(new DislikeCloseListener(dislikeDialog));

            FrameLayout overlayLayout = new FrameLayout(AdManager2.getInstance().getApplication());
            
            // The container strip is full width and 50 dp tall, converted to pixels for the screen
            // density and pinned to the bottom center of the overlay.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 
                ViewUtils.DensityUtils.dpToPx(AdManager2.getInstance().getApplication(), 50.0F)
            );
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            
            overlayLayout.addView(container, layoutParams);

            if (adContainer != null) {
                adContainer.onViewEvent(overlayLayout, StringDecoder.decodeString(new byte[]{}, 197));
            } else {
                FrameLayout.LayoutParams fallbackParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, 
                    FrameLayout.LayoutParams.WRAP_CONTENT
                );
                fallbackParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                
                Activity currentActivity = AdSdkManager.getInstance().getCurrentActivity();
                currentActivity.addContentView(overlayLayout, layoutParams);
                
                LogUtils.logDebugMessage(HeadlineAdAdapter.TAG, 
                    StringDecoder.decodeString(new byte[]{}, 235));
            }
            
            // Recorded by the request's ad id so releaseAd can find it. A later load with the same
            // id replaces the earlier entry.
            adState.overlayLayouts.put(adPresenter.getAdId(), overlayLayout);
            adPresenter.notifyAdShown();
        }
    }
}
