/*
 * Builds and starts native express ad loads and keeps the loaded views by request id. loadAd picks
 * the ad width, creates an AdListener for the request and asks the SDK for one ad, and that
 * listener fills adViews. RegisterCallback removes an entry once its ad is shown. releaseAd sends
 * a loss notice for any bidding view still held, then drops it. The static accessors give the
 * listener classes access to the view map and the remembered width.
 */
package ad.interstitial;

import android.text.TextUtils;
import android.util.SparseArray;

import com.app.util.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.sdk.box.ad.AdConfig;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;
import app.assetconfig.LogUtils;
import app.assetconfig.PrefsHelper;

public class NativeExpressLoader {
    
    /**
     * Keyed by request id; an entry lives from onADLoaded until its ad is shown or released.
     */
    private final SparseArray<NativeExpressADView> adViews = new SparseArray<>();
    private int adWidth;
    
    /**
     * Videos always autoplay muted, with a cover image and progress bar, and the detail page is
     * disabled.
     */
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }
    
    public void releaseAd(AdRequest request) {
        if (request != null) {
            // A view still in the map was never shown, so a bidding one is told it lost, with its
            // ECPM converted and reason 1. The entry is removed in every case.
            if (request.isBidding() && adViews.get(request.getRequestId()) != null) {
                adViews.get(request.getRequestId()).sendLossNotification(
                        AdConfig.convertEcpm(adViews.get(request.getRequestId()).getECPM()),
                        1,
                        StringDecoder.decodeString(new byte[0], 146));
            }
            adViews.remove(request.getRequestId());
        }
    }
    
    public void loadAd(AdRequest request) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 234), StringDecoder.decodeString(new byte[0], 248));
        String extraWidth = (String) request.getExtras().get(StringDecoder.decodeString(new byte[0], 194));
        int extraVal = 0;
        if (!TextUtils.isEmpty(extraWidth)) {
            // A non-numeric value makes parseInt throw NumberFormatException.
            extraVal = Integer.parseInt(extraWidth);
        }
        ADSize size;
        final int sharpWidth = PrefsHelper.getInt(StringDecoder.decodeString(new byte[0], 8), StringDecoder.decodeString(new byte[0], 146), 0);
        adWidth = sharpWidth;
        // Width from the request extras, else the remembered container width less a margin, else 320
        if (extraVal != 0) {
            size = new ADSize(extraVal, ADSize.AUTO_HEIGHT);
        } else if (sharpWidth != 0) {
            // For example, a stored width of 360 gives an ad width of 330.
            size = new ADSize(sharpWidth - 30, ADSize.AUTO_HEIGHT);
        } else {
            size = new ADSize(320, ADSize.AUTO_HEIGHT);
        }
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 142), StringDecoder.decodeString(new byte[0], 195) + size.getWidth());
        final NativeAdData adData = new NativeAdData(AdManager2.getInstance().getApplication(), request);
        adData.setRenderType(StringDecoder.decodeString(new byte[0], 185));
        NativeExpressAD nativeExpressAD = new NativeExpressAD(AdManager2.getInstance().getApplication(), size, request.getPlacementId(), new AdListener(this, request, adData));
        nativeExpressAD.setVideoOption(buildVideoOption());
        // Sets video duration limits of 5 and 60, then requests a single ad.
        nativeExpressAD.setMinVideoDuration(5);
        nativeExpressAD.setMaxVideoDuration(60);
        nativeExpressAD.loadAD(1);
    }

    public static int setAdWidth(NativeExpressLoader loader, int width) {
        loader.adWidth = width;
        return width;
    }

    public static SparseArray getAdViews(NativeExpressLoader loader) {
        return loader.adViews;
    }

    public static int getAdWidth(NativeExpressLoader loader) {
        return loader.adWidth;
    }
}
