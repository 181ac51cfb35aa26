/*
 * Feed ad card showing a description over a wide image, with a dislike button. bindData fills the
 * text and image and attaches gesture helpers to the three child views; plain clicks on the card
 * arrive through onClick. Every tap or enabled gesture ends in handleAdClick with a position code.
 * That method either runs the dislike flow or launches the ad and reports the click.
 */
package com.kwad.components.ad.feed.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.components.ad.feed.FeedAdHelper;
import com.kwad.components.ad.feed.FeedDownloadActivityProxy;
import com.kwad.components.core.click.launch.AdLaunchParams;
import com.kwad.components.core.click.launch.AdLauncher;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.logging.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.ui.utils.ScreenUtils;
import com.kwad.sdk.widget.RatioFrameLayout;
import com.kwad.sdk.widget.ViewEventListener;
import com.kwad.sdk.widget.ViewGestureHelper;
import com.app.util.StringDecoder;


import java.util.List;

//纯文本沉浸式图片
public final class FeedTextImmerseImageView extends FeedBaseView implements View.OnClickListener, ViewEventListener {

    private TextView descText;
    private ImageView imageView;
    private ImageView dislikeView;
    private KsLogoView mLogoView;

    public FeedTextImmerseImageView(@NonNull final Context context) {
        super(context);
    }

    /**
     * A dislike tap never counts as an ad click. Any other view first goes through AdLauncher, and
     * only when that returns something other than 1 does this card open a download page or a web
     * page itself.
     */
    private void handleAdClick(View clickView, final int position) {
        if (clickView == dislikeView) {
            handleDislikeClick();
        } else {
            final int result = AdLauncher.launch(new AdLaunchParams.Builder(getContext())
                    .setAdTemplate(mAdTemplate), 1);
            // Both branches report the click with the same position. Only the fallback opens a
            // page.
            if (result == 1) {
                notifyAdClick(position);
            } else {
                final boolean isAppDownloadType = AdInfoHelper.isAppDownloadType(mAdInfo);
                notifyAdClick(position);
                if (isAppDownloadType) {
                    FeedDownloadActivityProxy.launch(mContext, mAdTemplate, mDownloadHelper);
                } else {
                    AdWebViewActivityProxy.launch(getContext(), mAdTemplate);
                }
            }
        }
    }

    @Override
    public final void onViewClick(View view) {
        onClick(view);
    }

    @Override
    public final void onViewGesture(View view) {
        // Gestures act as clicks only when the ad template enables gesture clicks; otherwise they
        // are dropped. Position code 153 marks them apart from taps.
        if (AdTemplateHelper.isGestureClickEnabled(mAdTemplate)) {
            handleAdClick(view, 153);
        }
    }

    @Override
    public final void initViews() {
        final RatioFrameLayout ratioFrameLayout = findViewById(R.id.ksad_container);
        // The container keeps a fixed height-to-width ratio, so the image area does not depend on
        // the image size.
        ratioFrameLayout.setRatio(0.56f);
        descText = findViewById(R.id.ksad_ad_desc);
        imageView = findViewById(R.id.ksad_ad_image);
        dislikeView = findViewById(R.id.ksad_ad_dislike);
        mLogoView = findViewById(R.id.ksad_feed_logo);
    }

    @Override
    public final void bindData(@NonNull AdResultData adResultData) {
        // Runs first because the following lines read mAdTemplate and mAdInfo.
        super.bindData(adResultData);

        descText.setText(FeedAdHelper.getAdDescription(mAdTemplate));
        final List<String> urlList = AdInfoHelper.getImageUrls(mAdInfo);
        mLogoView.bindAdTemplate(mAdTemplate);
        if (urlList.size() > 0) {
            KSImageLoader.loadFeeImage(imageView, urlList.get(0), mAdTemplate);
        } else {
            Logger.e(StringDecoder.decodeString(new byte[]{}, 97), StringDecoder.decodeString(new byte[]{}, 1));
        }
        ScreenUtils.adaptViews(
                this,
                descText,
                imageView,
                dislikeView);
        // Each helper reports back to this card, so taps reach onViewClick and gestures reach
        // onViewGesture. That includes the dislike view, which onClick then sends to the dislike
        // branch.
        new ViewGestureHelper(
                getContext(),
                descText,
                this
        );
        new ViewGestureHelper(
                getContext(),
                imageView,
                this
        );
        new ViewGestureHelper(
                getContext(),
                dislikeView,
                this
        );
        setOnClickListener(this);

        // Download wiring is set up only for app-download ads, the same type check that picks the
        // download page in handleAdClick.
        if (AdInfoHelper.isAppDownloadType(mAdInfo)) {
            setupDownload();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ksad_feed_text_immerse_image;
    }

    @Override
    public final void onClick(View v) {
        // Position codes: 25 for the description, 100 for the image, and 35 for anything else,
        // such as the card itself or the dislike view.
        int position = 35;
        if (v == descText) {
            position = 25;
        } else if (v == imageView) {
            position = 100;
        }
        handleAdClick(v, position);
    }
}
