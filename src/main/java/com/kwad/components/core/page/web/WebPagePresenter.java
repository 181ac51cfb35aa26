/*
 * Shows an ad landing page in a KsAdWebView and keeps that page in step with its hosting activity.
 * onBind reads its inputs from the inherited mParams, then initWebView builds a WebBridge, sets up
 * the view's client config, reports the load start, installs a WebViewClient that may swap a
 * clicked URL before passing it to the download/jump handler, and loads the page. Bridge callbacks
 * feed load state back: onPageFinished sets mAllowShow and may call show, and onReceivedError
 * clears it. An activity listener registered in onBind and removed in onUnbind hides the page on
 * pause, shows it on resume and drops the web view when its own activity is destroyed.
 */
package com.kwad.components.core.page.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.kwad.components.core.exception.ExceptionReporter;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.components.core.urlReplace.UrlReplaceCallback;
import com.kwad.components.core.urlReplace.UrlReplacer;
import com.kwad.components.core.webview.JsHandlerHolder;
import com.kwad.components.core.webview.WebBridge;
import com.kwad.components.core.webview.WebViewCallback;
import com.kwad.components.core.webview.jshandler.BridgeHandler;
import com.kwad.components.core.webview.jshandler.JsApiStatusHandler;
import com.kwad.components.core.webview.jshandler.JsHandlerBase;
import com.kwad.components.core.webview.jshandler.SceneListener;
import com.kwad.components.core.webview.jshandler.VisibilityHandler;
import com.kwad.components.core.webview.jshandler.permission.PermissionCallback;
import com.kwad.components.core.webview.tachikoma.bridge2.ComponentHandler;
import com.kwad.components.core.webview.tachikoma.bridge2.LandingPageHandler;
import com.kwad.components.core.webview.tachikoma.model.ReportInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.commercial.report.ErrorReporter;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.core.lifecycle.ActivityListener;
import com.kwad.sdk.core.lifecycle.ActivityListenerAdapter;
import com.kwad.sdk.core.lifecycle.ActivityMonitor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.WebViewHost;
import com.kwad.sdk.core.webview.cache2.WebViewLoadReporter;
import com.kwad.sdk.core.webview.client.AdWebViewClient;
import com.kwad.sdk.core.webview.handler.listener.WebCardCloseListener;
import com.kwad.sdk.utils.HandlerHelper;
import com.kwad.sdk.utils.NetUtils;

import com.app.util.StringDecoder;

public final class WebPagePresenter extends WebBasePresenter
        implements PermissionCallback {
    /**
     * Static handler on the main looper, shared by every instance; it runs the URL-replace timeout
     * task.
     */
    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copied from mParams in onBind; every ErrorReporter call reads the report scene and source
     * from it, so those calls need onBind to have run first.
     */
    public AdWebViewActivityProxy.ProxyListener mProxyListener;
    private BridgeHandler mBridgeHandler;
    /**
     * Set only by onJsHandlerReady; while it is null, show and hide still change visibility but
     * skip the before/after hooks.
     */
    private JsHandlerBase mVisibilityHandler;
    /**
     * Looked up in onCreate and set to null when its activity is destroyed, so later delayed work
     * must null-check it.
     */
    private KsAdWebView mAdWebView;
    public AdTemplate mAdTemplate;
    private WebBridge mWebBridge;

    /**
     * Most recent URL seen by shouldOverrideUrlLoading, overwritten with the replaced URL on
     * success; the timeout task reads it when it fires, so it acts on whichever URL is stored at
     * that moment.
     */
    private String mLastUrl;

    /**
     * Gate for show: true after onPageFinished, false after onReceivedError, so a resume after a
     * load error does not reveal the page.
     */
    private boolean mAllowShow = false;
    /**
     * Holds the latest timeout task only; a success callback removes whichever task is stored here
     * when it runs.
     */
    private Runnable mTimeoutTask;

    /**
     * Makes reportLoadFinish fire once per presenter even though onPageFinished can run for
     * several navigations.
     */
    private boolean mPageLoaded = false;
    private final ActivityListener mActivityListener = new ActivityListenerAdapter() {

        @Override
        public final void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            // The equality check keeps the destruction of other activities from releasing this
            // presenter's view.
            if (mAdWebView != null && WebPagePresenter.this.getActivity() != null
                    && WebPagePresenter.this.getActivity().equals(activity)) {
                mAdWebView.onActivityDestroy();
                mAdWebView = null;
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            super.onActivityPaused(activity);
            // Unlike destroy, pause and resume do not compare the activity, so any pause or resume
            // the monitor reports hides or shows this page.
            WebPagePresenter.this.hide();
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            super.onActivityResumed(activity);
            WebPagePresenter.this.show();
        }
    };

    private SceneListener mSceneListener = new SceneListener() {
        @Override
        public void onSceneChanged() {
            // The bridge handler exists only after registerJsHandlers has run, hence the null
            // check.
            if (mBridgeHandler != null) {
                mBridgeHandler.notifySceneChanged();
            }
        }
    };

    private WebViewCallback mWebViewCallback = new WebViewCallback() {

        @Override
        public final void registerJsHandlers(JsHandlerHolder registry,
                            WebViewHost host) {
            final VisibilityHandler.VisibilityCallback mHandlerCallback =
                    new VisibilityHandler.VisibilityCallback() {
                        @Override
                        public final void onVisibilityChanged(VisibilityHandler.ViewVisibilityInfo info) {
                            WebLoadChecker.LoadCheckCallback loadCheckCallback = mParams.mLoadCheckCallback;
                            // Visibility changes from the page go to the load-check callback, when
                            // one is set in mParams.
                            if (loadCheckCallback != null && info != null) {
                                loadCheckCallback.onVisibilityChanged(info.visibility);
                            }
                        }
                    };
            VisibilityHandler visibilityHandler = new VisibilityHandler(mHandlerCallback);
            registry.addHandler(visibilityHandler);
            BridgeHandler.BridgeCallback mbridgeHandlerCallback = new BridgeHandler.BridgeCallback() {
                @Override
                public void onRegisterSceneListener() {
                    // The scene listener is registered with mParams only when the page's bridge
                    // asks for it, not at bind time.
                    mParams.registerSceneListener(mSceneListener);
                }
            };
            mBridgeHandler = new BridgeHandler(mbridgeHandlerCallback);
            registry.addHandler(mBridgeHandler);
            registry.addHandler(new LandingPageHandler(host, mParams.mAdTemplate));

            ReportInfo info = new ReportInfo();
            // Index is 1 when the page auto-shows and 0 otherwise.
            info.index = mParams.mAutoShow ? 1 : 0;
            registry.addHandler(new ComponentHandler(info));
        }

        @Override
        public final void onJsApiStatus(JsApiStatusHandler.JsApiStatus status) {
            mParams.mLoadSuccess = status.isSuccess();
        }

        @Override
        public final void onJsHandlerReady(JsHandlerBase jsHandlerBase) {
            mVisibilityHandler = jsHandlerBase;
        }

        @Override
        public final void onWebClose(WebCloseStatus status) {
            WebCardCloseListener listener = mParams.mWebCardCloseListener;
            if (listener != null) {
                listener.onWebCardClose(status);
            }
        }

        @Override
        public final void onReceivedError(int errorCode, String errorMsg) {
            // Clearing the gate makes later show calls do nothing until another onPageFinished
            // sets it again.
            mAllowShow = false;
            ErrorReporter.reportLoadError(mAdTemplate,
                    mProxyListener.getReportScene(), mProxyListener.getReportSource(), errorCode, errorMsg);
        }

        @Override
        public final void onPageFinished() {
            mAllowShow = true;
            if (!mPageLoaded) {
                mPageLoaded = true;
                ErrorReporter.reportLoadFinish(mAdTemplate,
                        mProxyListener.getReportScene(), mProxyListener.getReportSource());
            }
            // mAllowShow is set just above, so show proceeds whenever mParams agrees that the page
            // should be shown.
            if (mParams.shouldShow()) {
                WebPagePresenter.this.show();
            }
        }

        @Override
        public final boolean enableJsBridge() {
            return true;
        }

        @Override
        public final boolean enablePageLifecycle() {
            return true;
        }
    };

    /**
     * Needs mAdWebView from onCreate and mProxyListener from onBind; the bridge is set up before
     * the client config and the client, and the URL is loaded last.
     */
    private void initWebView() {
        mWebBridge = new WebBridge();

        WebBridge.WebBridgeBuilder parseData = new WebBridge.WebBridgeBuilder()
                .setAdTemplate(mParams.mAdTemplate)
                .setPageUrl(mParams.mPageUrl)
                .setWebView(mAdWebView)
                .setPageConfig(mParams.mPageConfig)
                .setWebViewCallback(mWebViewCallback)
                .setStateListener(mParams.mStateListener).setPermissionCallback(this);
        mWebBridge.init(parseData);
        setupWebViewConfig();
        ErrorReporter.reportLoadStart(mAdTemplate,
                mProxyListener.getReportScene(), mProxyListener.getReportSource());

        final AdWebViewClient adWebViewClient = new AdWebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String url) {

                Logger2.w(StringDecoder.decodeString(new byte[]{}, 46),
                        StringDecoder.decodeString(new byte[]{}, 67) + url);
                WebViewLoadReporter.recordLoadStart(mUniqueId, StringDecoder.decodeString(new byte[]{}, 208));

                final AdInfo adInformation = AdTemplateHelper.getAdInfo(mAdTemplate);

                mLastUrl = url;

                // With URL replacement disabled for this ad, the default client handling decides
                // the navigation.
                if (!AdInfoHelper.isUrlReplaceEnabled(adInformation)) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                // Offline or non-HTTP URLs also skip replacement and go to the default handling.
                if (!NetUtils.isNetworkConnected(mParams.mContext) || !NetUtils.isHttpUrl(url)) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }

                // Both the timeout task and the success callback lock this object, so their jump
                // blocks never run at the same time.
                final Object lock = new Object();

                final AdWebViewClient.ClientConfigBuilder clientConfig = mAdWebView.getClientConfig();

                final UrlReplacer urlReplacer = new UrlReplacer();

                // 替换超时后按原链接处理
                mTimeoutTask = new Runnable() {
                    @Override
                    public void run() {
                        // Timeout path: the replacer is cancelled and the jump uses mLastUrl as it
                        // stands, normally the original URL.
                        synchronized (lock) {
                            if (urlReplacer != null) {
                                urlReplacer.cancel();
                            }
                            // A jump happens only when both jump and launch are enabled; a
                            // handleDownload result of 1 is reported as success and any other
                            // value as failure, with false marking the unreplaced path.
                            if (clientConfig != null && clientConfig.isJumpEnabled()
                                    && clientConfig.isLaunchEnabled()) {
                                int downloadResult = AdWebViewClient.handleDownload(clientConfig,
                                        mLastUrl);
                                if (downloadResult == 1) {
                                    AdLogModels.reportJumpSuccess(mAdTemplate, false);
                                } else {
                                    AdLogModels.reportJumpFailed(mAdTemplate, false);

                                }
                            } else {
                                Logger2.i(StringDecoder.decodeString(new byte[]{},
                                        63),
                                        StringDecoder.decodeString(new byte[]{}, 147));
                            }
                        }
                    }
                };
                // Delay comes from the ad info; for example, with a timeout of 500 and no success
                // within 500 ms, the task above runs with the original URL.
                mMainHandler.postDelayed(mTimeoutTask, AdInfoHelper.getUrlReplaceTimeout(adInformation));

                urlReplacer.replace(url,
                        new UrlReplaceCallback() {
                            @Override
                            public void onSuccess(String url) {
                                synchronized (lock) {
                                    // Success stores the replaced URL and removes the pending
                                    // timeout so the jump is not repeated with the old URL.
                                    mLastUrl = url;
                                    if (mTimeoutTask != null) {
                                        mMainHandler.removeCallbacks(mTimeoutTask);
                                    }
                                    if (clientConfig != null && clientConfig.isJumpEnabled()
                                            && clientConfig.isLaunchEnabled()) {
                                        int downloadResult = AdWebViewClient.handleDownload(clientConfig,
                                                mLastUrl);
                                        if (downloadResult == 1) {
                                            // Here the flag is true, marking a jump made with the
                                            // replaced URL.
                                            AdLogModels.reportJumpSuccess(mAdTemplate, true);
                                        } else {
                                            AdLogModels.reportJumpFailed(mAdTemplate, true);
                                        }
                                    } else {
                                        Logger2.i(StringDecoder.decodeString(new byte[]{}, 188),
                                                StringDecoder.decodeString(new byte[]{}, 64));
                                    }
                                }
                            }
                        });
                // Returning true stops the WebView from loading the URL itself; it is handled only
                // through handleDownload in the callbacks above.
                return true;
            }
        };
        // The client gets the same config builder the web view holds, including the jump settings
        // made in setupWebViewConfig.
        adWebViewClient.setClientConfig(mAdWebView.getClientConfig());
        mAdWebView.setWebViewClient(adWebViewClient);
        //页面加载
        String loadUrl = mParams.mPageUrl;
        mAdWebView.loadUrl(loadUrl);
        // Called after loadUrl so the view's create step follows the start of the load.
        mAdWebView.onActivityCreate();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupWebViewConfig() {
        // Jumps start disallowed and become allowed after the ad's jump delay, at once when the
        // delay is 0, or on the first touch; a negative delay leaves them blocked until a touch.
        AdWebViewClient.ClientConfigBuilder configBuilder = mAdWebView.getClientConfig()
                .setUrlHandlingEnabled(true)
                .setAdTemplate(mParams.mAdTemplate)// 设置adTemplate
                .setJumpAllowed(false);
        mAdWebView.setClientConfig(configBuilder);
        if (AdInfoHelper.getJumpDelay(AdTemplateHelper.getAdInfo(mParams.mAdTemplate)) > 0) {
            HandlerHelper.runOnUiThreadDelay(new Runnable() {
                @Override
                @SuppressLint("")
                public void run() {
                    // The view may have been dropped by an activity destroy before the delay ends.
                    if (mAdWebView != null) {
                        mAdWebView.getClientConfig().setJumpAllowed(true);
                    }
                }
            }, AdInfoHelper.getJumpDelay(AdTemplateHelper.getAdInfo(mParams.mAdTemplate)));
        } else if (AdInfoHelper.getJumpDelay(AdTemplateHelper.getAdInfo(mParams.mAdTemplate)) == 0) {
            if (mAdWebView != null) {
                mAdWebView.getClientConfig().setJumpAllowed(true);
            }
        }

        mAdWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger-down counts as user intent and allows jumps; returning false lets the
                // WebView still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mAdWebView.getClientConfig().setJumpAllowed(true);
                }
                return false;
            }
        });
    }

    @Override
    public final void onBind() {
        super.onBind();
        // These fields must be set before initWebView, which reports through them.
        mProxyListener = mParams.mProxyListener;
        mAdTemplate = mParams.mAdTemplate;
        initWebView();
        ActivityMonitor.getInstance();
        ActivityMonitor.register(mActivityListener);
    }

    /**
     * Hides mParams.mAdWebView, not the mAdWebView field, wrapped in the visibility handler's
     * before/after hooks.
     */
    public final void hide() {
        if (mVisibilityHandler != null) {
            mVisibilityHandler.beforeHide();
        }
        WebView mWebView = mParams.mAdWebView;
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
        if (mVisibilityHandler != null) {
            mVisibilityHandler.afterHide();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mAdWebView = (KsAdWebView) findViewById(R.id.ksad_video_webview);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Releases the bridge from initWebView and unregisters the listener registered in onBind,
        // so pause and resume no longer reach this presenter.
        mWebBridge.release();
        ActivityMonitor.getInstance();
        ActivityMonitor.unregister(mActivityListener);
    }

    @Override
    public final void closePage() {
        // Finishes the hosting activity if the presenter is still attached to one.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final void show() {
        // Before the first onPageFinished, or after a load error, show does nothing, not even the
        // hooks.
        if (!mAllowShow) {
            return;
        }
        if (mVisibilityHandler != null) {
            mVisibilityHandler.beforeShow();
        }
        // An exception from setVisibility is reported rather than thrown, so afterShow still runs.
        try {
            WebView mWebView = mParams.mAdWebView;
            if (mWebView != null) {
                mWebView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ExceptionReporter.reportSdkCaughtException(e);
        }
        if (mVisibilityHandler != null) {
            mVisibilityHandler.afterShow();
        }
    }
}
