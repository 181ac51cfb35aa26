package sdk.ads.core.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.core.ad.widget.click.ClickArea;

/** The native ad as the loaders fill it and the templates show it: texts, images, media view and listeners. */
public abstract class AdError2 {

    /** Registers the views of a shown ad with the ad platform, for its clicks and exposure. */
    public interface AdViewRegistrar {
        void registerAd(ViewBinder viewIds, List<View> clickViews, FrameLayout.LayoutParams logoParams);
    }

    public interface RegisterListener {
        void registerAd(ViewGroup group, List<View> clickViews, FrameLayout.LayoutParams logoParams);
    }

    /** Download or state changes of the ad's app. */
    public interface AdStateListener {
        void onStatusChanged(int status, String text);

        default void onReady() {
        }

        default void onProgress(int progress) {
        }

        default void onFinished() {
        }

        default void onFailed() {
        }

        default void onTextUpdated() {
        }

        default void onComplete() {
        }
    }

    public interface StateChangeListener extends AdStateListener {
        default void onProgress(int progress) {
        }

        default void onFailed(int code, String message) {
        }

        default void onFinished() {
        }

        default void onInstalled() {
        }
    }

    public interface StatusListener {
        void onStatusChanged(int status, String text);

        default void onVideoLoad() {
        }

        default void onVideoError(int code, String message) {
        }

        default void onVideoAdStartPlay() {
        }

        default void onVideoAdPaused() {
        }

        default void onVideoAdContinuePlay() {
        }

        default void onProgressUpdate(long current, long duration) {
        }

        default void onVideoAdComplete() {
        }
    }

    public interface ViewClickListener {
        void onClick(View view);
    }

    /** Events a shown native ad relays to its container. */
    public static final class Events {
        public static final class OpenListener {
            public static final int SHOW = 1;
            public static final int CLICK = 2;
            public static final int CLOSE = 3;

            private OpenListener() {
            }
        }

        private Events() {
        }
    }

    protected final Context context;
    protected final AdRequest mADParam;
    protected View mediaView;
    protected String mTitle;
    protected String mDesc;
    protected String mButtonText;
    protected String mIconUrl;
    protected String sponsorText;
    protected String appName;
    protected String developer;
    protected String appVersion;
    protected String mPackageName;
    protected String renderType;
    protected String materialType;
    protected Bitmap mLogoBitmap;
    protected Bitmap imageBitmap;
    protected Object data;
    protected HashMap extInfo = new HashMap();
    protected final List<String> mImageList = new ArrayList<>();
    protected AdViewRegistrar mRegisterViewListener;
    protected RegisterListener mRegisterListener;
    protected ViewClickListener mRegisterViewClickListener;
    protected StateChangeListener mDownloadListener;
    protected StatusListener mMediaListener;
    protected AdStateListener stateListener;
    protected EventListener eventListener;

    public AdError2(Context context, AdRequest adRequest) {
        this.context = context;
        this.mADParam = adRequest;
        if (adRequest != null) {
            AdManager2.getInstance().registerAd(this);
        }
    }

    public AdRequest getAdRequest() {
        return mADParam;
    }

    public AdRequest getRequest() {
        return mADParam;
    }

    public View getMediaView() {
        return mediaView;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getDescription() {
        return getDesc();
    }

    /** The material type (image, video, ...) by which the card picks its media view. */
    public String getDisplayType() {
        return materialType;
    }

    public Bitmap getBitmap() {
        return getImageBitmap();
    }

    public View getView() {
        return getMediaView();
    }

    public void setOwner(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        addToParent(group, clickViews, params);
    }

    public void setShowing(ViewBinder viewIds, List<View> clickViews, FrameLayout.LayoutParams logoParams) {
        attachToLayer(viewIds, clickViews, logoParams);
    }

    public String getButtonText() {
        return mButtonText;
    }

    public String getAdType() {
        return materialType;
    }

    public List<String> getImageUrls() {
        return mImageList;
    }

    public List<String> getImages() {
        return mImageList;
    }

    /** The registrar that binds the shown ad's views to its network; null while the loader has set none. */
    public AdViewRegistrar getAdInfo() {
        return mRegisterViewListener;
    }

    /** The ad's extra parameters (sizes and the like), kept in its ext info. */
    public Extra getExtra() {
        return new Extra(extInfo);
    }

    public Extra getExtras() {
        return new Extra(extInfo);
    }

    /** Where the shown ad's clicks are reported (by the view that shows it); null while none is set. */
    public EventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public interface EventListener {
        boolean isDownloadAd();

        void reportEvent(String event, String value);

        void notifyClick();
    }

    public static final class Extra {
        private final HashMap params;

        Extra(HashMap params) {
            this.params = params;
        }

        @SuppressWarnings("unchecked")
        public HashMap<String, String> getParams() {
            return params;
        }

        public HashMap<String, String> getMap() {
            return getParams();
        }
    }

    public String getImageUrl() {
        return mImageList.isEmpty() ? null : mImageList.get(0);
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
    }

    public void setImageList(List<String> images) {
        mImageList.clear();
        if (images != null) {
            mImageList.addAll(images);
        }
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setStateListener(AdStateListener listener) {
        stateListener = listener;
    }

    public void setAdStateListener(AdStateListener listener) {
        setStateListener(listener);
    }

    /** The picture shown when the ad has none of its own: its icon. */
    public String getFallbackImageUrl() {
        return getIconUrl();
    }

    public Bitmap getLogoBitmap() {
        return mLogoBitmap;
    }

    /** The sponsor's words shown beside the ad mark; null while the loader has set none. */
    public String getSponsorText() {
        return sponsorText;
    }

    /** Binds the shown ad's views to its network through the registrar the loader set. */
    public void attachToLayer(ViewBinder viewIds, List<View> clickViews, FrameLayout.LayoutParams logoParams) {
        if (mRegisterViewListener != null) {
            mRegisterViewListener.registerAd(viewIds, clickViews, logoParams);
        }
    }

    /** Hands the shown ad's root and click views to the loader's register listener. */
    public void addToParent(ViewGroup group, List<View> clickViews, ViewGroup.LayoutParams params) {
        if (mRegisterListener != null) {
            mRegisterListener.registerAd(group, clickViews,
                    params instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) params : null);
        }
    }

    /** Lets go of the shown ad's views, pictures and listeners. */
    public void destroy() {
        mediaView = null;
        imageBitmap = null;
        mLogoBitmap = null;
        mRegisterViewListener = null;
        mRegisterListener = null;
        mRegisterViewClickListener = null;
        stateListener = null;
        eventListener = null;
    }

    public Bitmap getMediaBitmap() {
        return getImageBitmap();
    }

    public Bitmap getBackgroundImage() {
        return getImageBitmap();
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    /** The app a download ad offers, as the compliance line shows it; null while the loader has set none. */
    public String getAppName() {
        return appName;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getVersion() {
        return appVersion;
    }

    /** A click on one area of the shown ad: handed to the network's click listener and marked on the request. */
    public void trackClick(ClickArea.Type area, View view) {
        if (mRegisterViewClickListener != null) {
            mRegisterViewClickListener.onClick(view);
        }
        if (eventListener != null) {
            eventListener.notifyClick();
        }
        if (mADParam != null) {
            mADParam.markClicked();
        }
    }

    public void trackEvent(ClickArea.Type area, View view) {
        trackClick(area, view);
    }

    /** An event of {@link Events.OpenListener} on a view of the shown ad. */
    public void dispatch(int event, View view) {
        if (event == Events.OpenListener.CLICK) {
            trackClick(ClickArea.Type.layoutId, view);
        } else if (event == Events.OpenListener.SHOW && mADParam != null) {
            mADParam.markExposed();
        } else if (event == Events.OpenListener.CLOSE && mADParam != null) {
            mADParam.markClosed();
        }
    }
}
