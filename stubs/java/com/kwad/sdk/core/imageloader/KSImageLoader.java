// Stand-in for KSImageLoader (outside ad SDK, not available here): loads ad images through Glide.
package com.kwad.sdk.core.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kwad.sdk.core.imageloader.core.decode.DecodedResult;
import com.kwad.sdk.core.imageloader.core.listener.ImageLoadingListener;
import com.kwad.sdk.core.response.model.AdTemplate;

public class KSImageLoader {
    /** The plain load option: the image as it is served. */
    public static final RequestOptions IMGOPTION_NORMAL = new RequestOptions();

    public static void loadFeeImage(ImageView view, String url, AdTemplate adTemplate) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadFeeImage(ImageView view, String url, AdTemplate adTemplate, ImageLoadingListener listener) {
        loadFeeImage(view, url, adTemplate);
    }

    public static void loadCircleIcon(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(view);
    }

    /** Decodes the image off the main thread and hands the bitmap to the listener. */
    public static void loadImage(final String url, AdTemplate adTemplate, final RequestOptions options, final ImageLoadingListener listener) {
        final android.content.Context context = com.kwad.sdk.service.ServiceProvider.getContext();
        if (context == null) {
            listener.onLoadingCancelled(url, null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Glide.with(context).asBitmap().load(url).apply(options).submit().get();
                    DecodedResult result = new DecodedResult();
                    result.mBitmap = bitmap;
                    listener.onLoadingComplete(url, null, result);
                } catch (Exception e) {
                    listener.onLoadingCancelled(url, null);
                }
            }
        }).start();
    }
}
