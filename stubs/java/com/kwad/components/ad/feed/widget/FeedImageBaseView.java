// Stand-in for FeedImageBaseView (outside ad SDK, not available here): a feed ad view around one image in a ratio frame.
package com.kwad.components.ad.feed.widget;

import android.content.Context;
import android.widget.ImageView;

import com.kwad.sdk.core.imageloader.core.listener.ImageLoadingListener;
import com.kwad.sdk.widget.RatioFrameLayout;

public class FeedImageBaseView extends FeedBaseView {
    public ImageView feedImageView;
    public RatioFrameLayout imageContainer;
    public ImageLoadingListener imageLoadListener = new ImageLoadingListener();
    private int radiusDp;
    private boolean showComplianceView = true;

    public FeedImageBaseView(Context context) { super(context); }

    @Override
    public void initViews() {
        feedImageView = findViewById(com.kwad.sdk.R.id.ksad_ad_image);
        imageContainer = findViewById(com.kwad.sdk.R.id.ksad_image_container);
    }

    public void bindImage() {  }

    @Override
    public void bindData(com.kwad.sdk.core.response.model.AdResultData adResultData) {
        super.bindData(adResultData);
        bindImage();
    }

    public void setRadiusDp(int radiusDp) { this.radiusDp = radiusDp; }

    public void setmIsShowComplianceView(boolean show) { showComplianceView = show; }
}
