package sdk.ads.core.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.core.ads.render.AdModel;
import ad.manager.AdRequest;
import sdk.core.ad.widget.click.ClickArea;

import java.util.HashMap;
import java.util.List;

/**
 * 信息流的广告数据模型
 * <p>
 * {@link AdError2}
 */
public class NativeAdData extends AdError2 implements AdModel {

    public NativeAdData(Context context, AdRequest adRequest) {
        super(context, adRequest);
    }

    @Override
    public View getMediaView() {
        return mediaView;
    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }

    public void setLogoBitmap(Bitmap bitmap) {
        mLogoBitmap = bitmap;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    /** Shows [view], a rendered widget that holds the media view, in the media view's place. */
    public void setRenderView(View view) {
        setMediaView(view);
    }

    public void setRegisterViewListener(AdViewRegistrar listener) {
        this.mRegisterViewListener = listener;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    @Override
    public String getDesc() {
        return this.mDesc;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public void setRegisterListener(RegisterListener listener) {
        this.mRegisterListener = listener;
    }

    /** Hands the shown ad's root and click views to the network through the loader's register listener. */
    public void registerView(ViewGroup group, List<View> clickViews, FrameLayout.LayoutParams logoParams) {
        addToParent(group, clickViews, logoParams);
    }

    public AdRequest getADParam() {
        return this.mADParam;
    }

    public StateChangeListener getDownloadListener() {
        return this.mDownloadListener;
    }

    /** 广告标题 */
    @Override
    public String getTitle() {
        return this.mTitle;
    }

    public Object getData() {
        return data;
    }

    public void addImages(List<String> images) {
        mImageList.addAll(images);
    }

    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public String getPackageName() {
        return this.mPackageName;
    }

    public StatusListener getMediaListener() {
        return this.mMediaListener;
    }

    public HashMap getExtInfo() {
        return extInfo;
    }

    public void addImage(String url) {
        mImageList.add(url);
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setButtonText(String text) {
        this.mButtonText = text;
    }

    public void setExtInfo(HashMap extInfo) {
        this.extInfo = extInfo;
    }

    public void setRegisterViewClickListener(ViewClickListener listener) {
        this.mRegisterViewClickListener = listener;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** The third line of a download ad's app info (beside its name and developer): its version. */
    @Override
    public String getPrivacyInfo() {
        return getVersion();
    }

    /** A click on one link of a template ad's app-info line, reported as a click on the ad. */
    @Override
    public void registerView(ad.core.ads.render.click.ClickArea.Type area, View view) {
        trackClick(ClickArea.Type.layoutId, view);
    }

    /** The ad's picture as the template view shows it. */
    @Override
    public void setCachedBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
