/*
 * Abstract FrameLayout base for native ad views that holds one ad model and its request, renders
 * the ad once and later tears it down. The constructor takes the request from the model and calls
 * the subclass's initViews. showAd checks that a request exists and that the view has no parent
 * before handing off to renderAd. closeAd cancels any animation, then detaches and clears the
 * view. In mode 1 it also notifies the close listener, reports the close, finishes the request and
 * destroys the model. onClick releases the request from the dispatch proxy half a second later on
 * the main handler.
 */
package ad.widget.banner;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;
import app.lifecycle.dispatch.ViewUtils;

import com.app.util.StringDecoder;

import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import ad.manager.NativeDispatchProxy;
import sdk.ads.core.nativead.ViewBinder;
import sdk.ads.core.nativead.NativeAdData;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告视图的父类
 */
public abstract class BaseAdView extends FrameLayout implements AdView {

    public List<View> childViews = new ArrayList<>();
    public NativeAdData adModel;
    public ViewBinder.Builder adInfo;
    public OnCloseListener closeListener;
    public List<NativeAdData> adElements;
    public List<AdRequest> eventListeners;
    public Animator animator;
    public AdRequest adRequest;
    public Bitmap image;
    public boolean attached;

    /**
     * When the model or its request is null, initViews is skipped and adRequest stays null, so a
     * later showAd only logs and returns.
     */
    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData adModel) {
        super(context, attrs, defStyleAttr);
        this.adModel = adModel;
        if (adModel != null && adModel.getAdRequest() != null) {
            this.adModel = adModel;
            adRequest = adModel.getAdRequest();
            initViews();
        }
    }

    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData adModel) {
        this(context, attrs, 0, adModel);
    }

    public BaseAdView(@NonNull Context context, NativeAdData adModel) {
        this(context, null, adModel);
    }

    @Override
    public void closeAd() {
        // Mode 1 is the full close: besides removing the view, it notifies the listener, reports
        // the close and releases the ad data.
        closeAd(1);
    }

    /**
     * Each cleanup step sits in its own try block, so a failure in one, such as cancelling the
     * animator, still lets the view be detached and the data released.
     */
    public void closeAd(int finish) {
        try {
            if (null != animator) {
                animator.cancel();
                animator = null;
            }
        } catch (Exception e) {
            LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 92), StringDecoder.decodeString(new byte[]{}, 87), e);
        }
        try {
            removeAllViews();
            ViewUtils.removeFromParent(this);
            childViews.clear();
        } catch (Exception e) {
            LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 235), StringDecoder.decodeString(new byte[]{}, 65), e);
        }
        if (null != image && !image.isRecycled()) {
            image = null;
        }
        // 1: 通知关闭监听并释放广告数据
        if (finish == 1) {
            try {
                if (null != closeListener) {
                    closeListener.onClose();
                }
                if (null != adRequest) {
                    // A request id of -1 takes the else branch, which sends three separate event
                    // reports built from the request's URLs instead of calling reportClose.
                    if (adRequest.getRequestId() != -1) {
                        adRequest.reportClose();
                    } else {
                        AdRequest.sendReport(adRequest.buildEventUrl(StringDecoder.decodeString(new byte[]{}, 128)), AdRequest.EventType.mFirstBanner, adRequest.getRequestParams());
                        AdRequest.sendReport(adRequest.buildEventUrl(StringDecoder.decodeString(new byte[]{}, 49)), AdRequest.EventType.mSelf, adRequest.getRequestParams());
                        AdRequest.sendReport(adRequest.buildEventUrl(StringDecoder.decodeString(new byte[]{}, 68)), AdRequest.EventType.QueueRunner, adRequest.getRequestParams());
                    }
                    // finishRequest runs after either reporting branch and before the fields are
                    // nulled below.
                    adRequest.finishRequest();
                }
            } catch (Exception e) {
                LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 84), StringDecoder.decodeString(new byte[]{}, 107), e);
            }
            try {
                if (adModel != null) {
                    adModel.destroy();
                    adModel = null;
                }
                // These fields are nulled last, so a second closeAd(1) finds no listener, request
                // or model and only repeats the view teardown.
                this.closeListener = null;
                this.adInfo = null;
                this.adRequest = null;
            } catch (Exception e) {
                LogUtils.logDebugError(StringDecoder.decodeString(new byte[]{}, 74), StringDecoder.decodeString(new byte[]{}, 115), e);
            }
        }
    }

    public abstract String getAdType();

    /**
     * Called from the base constructor, so it runs before any subclass field initializers have
     * run.
     */
    public abstract void initViews();

    public abstract void renderAd(ViewEventListener response);

    public abstract boolean hasAdContent();

    public abstract void registerView(ViewBinder adinfo);

    public abstract void loadResource(ViewEventListener response, String type);

    public abstract void setImageViewParams(Bitmap bitmap);

    public abstract void setMediaViewParams(View view);

    public abstract void setAdResources(ViewEventListener response);

    @Override
    public void onClick() {
        // adRequest is read when the runnable runs, 500 ms later. If closeAd(1) has nulled it by
        // then, no release happens.
        MainHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    if (adRequest != null) {
                        NativeDispatchProxy.getInstance().release(adRequest.getRequestId());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 254), StringDecoder.decodeString(new byte[]{}, 68) + e);
                }
            }
        }, 500L);
    }

    @Override
    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching from the window does no cleanup here, so the ad data is released only through
        // closeAd(1).
        super.onDetachedFromWindow();
    }

    @Override
    public void showAd(ViewEventListener adResponse) {
        if (null == adRequest) {
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 6));
            return;
        }
        // A non-null parent means the view is already placed in a layout, so it is not rendered
        // again and the event is logged on the request instead.
        if (null != getParent()) {
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 177), StringDecoder.decodeString(new byte[]{}, 60) + BaseAdView.this);
            adRequest.logEvent(StringDecoder.decodeString(new byte[]{}, 78), StringDecoder.decodeString(new byte[]{}, 4), "", "");
            return;
        }
        renderAd(adResponse);
    }
}
