// Stand-in for FeedBaseView (outside ad SDK, not available here): a feed ad view; it inflates its layout and binds one ad.
package com.kwad.components.ad.feed.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

public class FeedBaseView extends FrameLayout {
    public AdTemplate mAdTemplate;
    public AdInfo mAdInfo;
    public Context mContext;
    public Object mDownloadHelper;

    public FeedBaseView(Context context) {
        super(context);
        mContext = context;
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        initViews();
    }

    public int getLayoutId() { return 0; }
    public void initViews() {  }

    /** Binds the first ad of the result. */
    public void bindData(AdResultData adResultData) {
        java.util.List<AdTemplate> templates = adResultData == null ? null : adResultData.getAdTemplateList();
        mAdTemplate = templates == null || templates.isEmpty() ? null : templates.get(0);
        mAdInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
    }

    public void handleDislikeClick() { setVisibility(View.GONE); }
    public void notifyAdClick(int area) {  }
    public void onViewClick(View view) {  }
    public void onViewGesture(View view) {  }
    public void setMargin(int margin) {  }
    public void setupDownload() {  }
}
