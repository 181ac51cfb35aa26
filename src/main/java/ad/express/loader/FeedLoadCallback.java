/*
 * Turns the feed SDK's load result into the mediation layer's native ad. On success, the first ad
 * is stored in the loader's map and the request is told it loaded. Its text, icon, images, logo
 * and a render type chosen by image mode are then copied into a NativeAdData, and download, view,
 * video and close listeners are wired to it. Non-bidding requests receive the native ad at once.
 * Bidding requests get a BiddingCallback and a bid price, and receive the ad only on a win. Errors
 * and empty results go to notifyError.
 */
package ad.express.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.ads.baidu.DeviceHelper;
import com.dlsj.ydqxz.R;
import com.quaneto.ads.HeadlineAdAdapter;

import ads.nativeview.NativeAdRenderer;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;
import app.assetconfig.LogUtils;
import ad.text.format.builder.ErrorMessageBuilder;

import java.util.ArrayList;
import java.util.List;

class FeedLoadCallback implements TTAdNative.FeedAdListener {

    /**
     * The listener classes created here reach the request and the loader's map through these two
     * fields.
     */
    final AdRequest request;
    final FeedAdLoader loader;

    FeedLoadCallback(FeedAdLoader loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        String tag = HeadlineAdAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decodeString(new byte[]{}, 39));
        builder.append(request.getType());
        ErrorMessageBuilder.appendDecoded(new byte[]{}, 37, builder, code);
        LogUtils.logError(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 217)).append(message).toString());
        // The numeric error code is passed on as a string.
        request.notifyError(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // Only the first ad is used; an empty list or a null first entry falls to the error
        // branch.
        if (list.size() > 0 && list.get(0) != null) {
            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 158) + request.getType() + StringDecoder.decodeString(new byte[]{}, 224));

            TTFeedAd ad = list.get(0);
            // Stored before anything else, so BiddingCallback, ViewRegistrar and
            // NativeCloseListener can later find it by request key.
            loader.ads.put(request.getRequestKey(), ad);
            // This runs before the image mode is checked, so an unsupported mode yields a loaded
            // notice followed by an error.
            request.notifyLoaded();
            if (ad != null && ad.getMediaExtraInfo() != null) {
                if (!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 180)))) {
                    request.putExtra(StringDecoder.decodeString(new byte[]{}, 204), (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 62)));
                }
            }

            // For bidding, the reported value is a media extra turned into a string, which is
            // "null" when there are no extras. Otherwise it is the request's eCPM.
            Inspent.tjEvent(request, request.isBidding() ? (ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 121)) : null) + "" : request.getEcpm() + "");

            NativeAdData nativeAd = new NativeAdData(AdManager2.getInstance().getApplication(), request);
            nativeAd.setData(ad);

            Bitmap logoBm = ad.getAdLogo();
            if (null == logoBm) {
                // Falls back to a bundled drawable when the ad supplies no logo.
                logoBm = BitmapFactory.decodeResource(AdManager2.getInstance().getApplication().getResources(), R.drawable.tt_new_logo);
            }
            nativeAd.setLogoBitmap(logoBm);

            nativeAd.setTitle(ad.getTitle());
            nativeAd.setDesc(ad.getDescription());
            nativeAd.setButtonText(ad.getButtonText());

            nativeAd.setIconUrl(ad.getIcon().getImageUrl());

            ArrayList<String> imgStringList = new ArrayList<>();

            List<TTImage> imgList = ad.getImageList();
            // Null images are skipped, so the URL list can be shorter than the SDK's list.
            for (TTImage img : imgList) {
                if (img != null) {
                    imgStringList.add(img.getImageUrl());
                }
            }
            nativeAd.addImages(imgStringList);

            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 248) + ad.getImageMode());

            // Modes 15 and 5 get a video render type, mode 4 a second type, and 16, 2 and 3 a
            // third. Any other mode errors and returns before any listeners are set, while the ad
            // stays in the map.
            int imageMode = ad.getImageMode();
            // modes 15 and 5 carry a video view
            if (imageMode == 15 || imageMode == 5) {
                nativeAd.setRenderType(StringDecoder.decodeString(new byte[]{}, 12));
                View videoView = ad.getAdView();
                ad.setVideoAdListener(new VideoListener(nativeAd));
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 139) + videoView.getHeight());

                nativeAd.setMediaView(videoView);
            } else if (imageMode == 4) {
                nativeAd.setRenderType(StringDecoder.decodeString(new byte[]{}, 74));
            } else if (imageMode == 16 || imageMode == 2 || imageMode == 3) {
                nativeAd.setRenderType(StringDecoder.decodeString(new byte[]{}, 113));
            } else {
                request.notifyError("", StringDecoder.decodeString(new byte[]{}, 216));
                return;
            }

            ad.setDownloadListener(new DownloadListener2(nativeAd));
            nativeAd.setRegisterViewListener(new ViewRegistrar(this, ad, nativeAd));

            LogUtils.logDebug(HeadlineAdAdapter.TAG, request.getSlotKey() + StringDecoder.decodeString(new byte[]{}, 10) + DeviceHelper.getCachedSupportFlag());
            // The native ad is rendered here only when the slot key contains a decoded marker.
            if (request.getSlotKey().contains(StringDecoder.decodeString(new byte[]{}, 97))) {
                NativeAdRenderer.renderNativeAd(nativeAd, 0);
            }
            // On close, this listener clears the map entry and destroys the ad.
            request.setCloseListener(new NativeCloseListener(this, ad));

            LogUtils.logInfo(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 34) + (ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 98)) : null));

            if (!request.isBidding()) {
                request.notifyNativeAd(nativeAd);
            } else {
                // The bidding callback is set before the price check. If the price extra is
                // missing, the request errors and no bid price is set.
                request.setBiddingCallback(new BiddingCallback(this, nativeAd));
                if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 27)) == null) {
                    request.notifyError("", StringDecoder.decodeString(new byte[]{}, 212));
                    return;
                }
                // The price must be stored as an Integer, as the cast requires.
                request.setBidPrice((Integer) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 5)));
            }
        } else {
            // Reached on an empty list or a null first ad.
            LogUtils.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 188) + request.getRequestKey());
            request.notifyError("", StringDecoder.decodeString(new byte[]{}, 174));
        }
    }
}
