/*
 * Loads the first image of an ad's loaded plugin and records its pixel width and height in the
 * request's parameter map, falling back to a bitmap the plugin already holds. A missing plugin, a
 * failed download, or an ad with no image URL, no single URL, no media view and a type other than
 * one excluded type is reported back on the request. The download is asynchronous, so the size is
 * written only once the loader's callback runs.
 */
package app.sdk.box.ad;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.util.StringDecoder;

import app.lifecycle.dispatch.core.image.BitmapLoader;
import app.assetconfig.LogUtils;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.AdError2;
import sdk.strings.format.builder.BuilderAppender;

import java.util.HashMap;
import java.util.List;

public class ImageLoader {

    /**
     * 加载图片
     * @param adRequest
     */
    public static void loadImage(final AdRequest adRequest) {
        if (adRequest != null) {
            final AdError2 plugin = AdManager2.getInstance().getPluginFor(adRequest);
            // Without a plugin there is nothing to take images from, so the request gets an error
            // and no load starts.
            if (plugin == null){
                adRequest.notifyError(StringDecoder.decodeString(new byte[]{},61), StringDecoder.decodeString(new byte[]{},44),"","");
                return;
            }

            List<String> imageUrls = plugin.getImageUrls();
            if (imageUrls != null && imageUrls.size() > 0) {
                // Only the first URL in the list is loaded; any others are ignored here.
                String iamgeUrl = imageUrls.get(0);
                BitmapLoader.getInstance().load(AdManager2.getInstance().getApplication(), iamgeUrl, new BitmapLoader.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // A bitmap already on the plugin wins: a later or duplicate success leaves
                        // it, the parameter map and the logs untouched.
                        if (bitmap != null && plugin.getImageBitmap() == null) {
                            plugin.setImageBitmap(bitmap);

                            // Sizes go into the plugin's own request, which can differ from the
                            // adRequest passed in; the debug lines below still read type and id
                            // from the outer one.
                            AdRequest request = plugin.getAdRequest();
                            if (request == null) return;

                            HashMap<String, String> paramMap = request.getParamMap();
                            if (paramMap == null) return;


                            String width = String.valueOf(bitmap.getWidth());
                            paramMap.put(StringDecoder.decodeString(new byte[]{},227), width);
                            String height = String.valueOf(bitmap.getHeight());
                            paramMap.put(StringDecoder.decodeString(new byte[]{},178), height);

                            String loaded = StringDecoder.decodeString(new byte[]{},73) + adRequest.getType() + StringDecoder.decodeString(new byte[]{},249) + adRequest.getAdId();
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},144), loaded);
                            String loaded2 = StringDecoder.decodeString(new byte[]{},232) + bitmap.getWidth() + StringDecoder.decodeString(new byte[]{},184) + bitmap.getHeight();
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},120), loaded2);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String msg) {
                        StringBuilder builder = new StringBuilder();
                        BuilderAppender.appendDecoded(new byte[]{}, 168, builder, url);
                        // The failure message joins the failed URL and the loader's message, each
                        // after its own decoded prefix.
                        String message = BuilderAppender.appendDecodedAndBuild(new byte[]{}, 171, builder, msg);
                        adRequest.notifyFailure(StringDecoder.decodeString(new byte[]{},160), message,"","");
                    }
                });
            } else if (plugin.getImageBitmap() != null) {
                AdRequest request = plugin.getAdRequest();
                if (request == null) return;

                HashMap<String, String> paramMap = request.getParamMap();
                if (paramMap == null) return;


                String width = String.valueOf(plugin.getImageBitmap().getWidth());
                paramMap.put(StringDecoder.decodeString(new byte[]{},28), width);
                String height = String.valueOf(plugin.getImageBitmap().getHeight());
                paramMap.put(StringDecoder.decodeString(new byte[]{},5), height);
            } else if (TextUtils.isEmpty(plugin.getImageUrl()) && plugin.getMediaView() == null && !TextUtils.equals(plugin.getAdType(), StringDecoder.decodeString(new byte[]{},106))) {
                //既没素材url,也没素材view
                adRequest.notifyFailure(StringDecoder.decodeString(new byte[]{},54),StringDecoder.decodeString(new byte[]{},131),"","");
            }
        }
    }
}
