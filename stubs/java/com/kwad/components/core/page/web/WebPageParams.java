// Stand-in for the landing page's params model (outside ad SDK, not available here): the fields its presenters read and set.
package com.kwad.components.core.page.web;

import java.util.ArrayList;
import java.util.List;

public class WebPageParams {
    public android.content.Context mContext;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public String mPageUrl;
    public Object mPageConfig;
    public android.webkit.WebView mAdWebView;
    public com.kwad.components.core.page.AdWebViewActivityProxy.ProxyListener mProxyListener;
    public com.kwad.sdk.core.webview.KsAdWebView.StateListener mStateListener;
    public com.kwad.sdk.core.webview.handler.listener.WebCardCloseListener mWebCardCloseListener;
    public WebLoadChecker.LoadCheckCallback mLoadCheckCallback;
    public boolean mAutoShow;
    public boolean mLoadSuccess;
    public final List<com.kwad.components.core.webview.jshandler.SceneListener> mSceneListeners = new ArrayList<>();

    public void registerSceneListener(com.kwad.components.core.webview.jshandler.SceneListener listener) {
        if (listener != null && !mSceneListeners.contains(listener)) {
            mSceneListeners.add(listener);
        }
    }

    // The page shows itself once loaded only when it was opened to show at once.
    public boolean shouldShow() {
        return mAutoShow;
    }
}
