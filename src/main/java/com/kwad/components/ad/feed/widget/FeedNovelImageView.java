/*
 * Novel-style feed ad card with one image and 12 dp corners. Unlike the double-column card it
 * leaves the compliance view setting alone and uses its own layout. Binding is deferred: bindImage
 * matches the image container's width to the card, sets its ratio and loads the first image URL of
 * the ad.
 */
package com.kwad.components.ad.feed.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.R;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.logging.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.app.util.StringDecoder;

import java.util.List;

public final class FeedNovelImageView extends FeedImageBaseView {

    public FeedNovelImageView(@NonNull final Context context) {
        super(context);
        setRadiusDp(12);
    }

    @Override
    public final void initViews() {
        super.initViews();
        final View regularView = findViewById(R.id.ksad_feed_novel_image);
        // 开启轮廓裁剪
        if (regularView != null) {
            // The view found in the layout from getLayoutId gets outline clipping, so its content
            // stays within its outline.
            regularView.setClipToOutline(true);
        }
    }

    @Override
    public final void bindImage() {
        // Deferred with post, so the card width is taken when the task runs and not at bind time.
        feedImageView.post(new com.kwad.sdk.utils.Task() {
            @Override
            public final void doTask() {
                final ViewGroup.LayoutParams params = imageContainer.getLayoutParams();
                params.width = getWidth();
                imageContainer.setRatio(1.7857143f);
                imageContainer.setLayoutParams(params);

                final List<String> urlList = AdInfoHelper.getImageUrls(mAdInfo);
                // The first URL wins. With no URLs nothing is loaded and an error is logged.
                if (urlList.size() > 0) {
                    KSImageLoader.loadFeeImage(feedImageView, urlList.get(0), mAdTemplate, imageLoadListener);
                } else {
                    Logger.e(StringDecoder.decodeString(new byte[]{}, 212), StringDecoder.decodeString(new byte[]{}, 235));
                }
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ksad_feed_novel_regular_image;
    }

    @Override
    public final void setMargin(final int margin) {
        // The margin value is ignored. Only the background is set, to white, when transparency is
        // off in the config.
        if (!ConfigManager.isTransparentBackground()) {
            setBackgroundColor(Color.WHITE);
        }
    }
}
