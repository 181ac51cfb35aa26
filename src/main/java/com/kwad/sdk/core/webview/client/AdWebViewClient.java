/*
 * Decides how an ad WebView handles navigation and reports page events, driven by a
 * ClientConfigBuilder attached through setClientConfig. shouldOverrideUrlLoading records a load
 * stage and blocks navigation when no config is set or the timeout window has passed. It then
 * gives the config's UrlInterceptor the first say and falls back to handleUrl, which lets some
 * URLs load, launches others as intents, or sends them to handleDownload to open as deep links.
 * Page start, finish and error callbacks go to the config's PageListener and to
 * WebViewLoadReporter under the id from setUniqueId.
 */
package com.kwad.sdk.core.webview.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import app.strings.format.builders.ErrorMessageBuilder;
import com.app.util.StringDecoder;
import com.kwad.sdk.core.adlog.AdLogModels;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder;
import com.kwad.sdk.core.download.deeplink.DeepLinkOpener;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.cache2.WebViewLoadReporter;

public class AdWebViewClient extends BaseWebViewClient {
    /**
     * Null until setClientConfig is called; while null, shouldOverrideUrlLoading consumes every
     * URL and handleUrl starts no intents.
     */
    private ClientConfigBuilder clientConfig;

    /**
     * Tries to open url as a deep link with the config's context and returns the opener's code.
     * Code 1 calls the listener's onSuccess and reports success; any other code calls onFailed,
     * and only -1 also reports a failure, so for example 0 fails without a log report.
     */
    public static int handleDownload(@NonNull ClientConfigBuilder clientConfig,
                                     String url) {
        int openUri =
                DeepLinkOpener.openUri(clientConfig.getContext(),
                        url);
        if (openUri == 1) {
            if (clientConfig.getDownloadListener() != null) {
                clientConfig.getDownloadListener().onSuccess();
            }
            AdLogModels.reportDeepLinkSuccess(clientConfig.getAdTemplate(),
                    "", 2, null);
        } else {
            if (clientConfig.getDownloadListener() != null) {
                clientConfig.getDownloadListener().onFailed();
            }

            if (openUri == -1) {
                AdLogModels.reportDeepLinkFailure(clientConfig.getAdTemplate(),
                        "", 2, null);
            }
        }
        return openUri;
    }

    private boolean handleUrl(String url) {
        try {
            // These two prefixes return false so the WebView loads the URL itself. A null url
            // throws here and reaches the catch, which also returns false.
            if (url.startsWith(StringDecoder.decodeString(new byte[]{}, 152)) || url.startsWith(StringDecoder.decodeString(new byte[]{}, 117))) {
                return false;
            }


            // URLs with these prefixes become an Intent with a fixed action; the URL counts as
            // handled even when no config exists to start it.
            if (url.startsWith(StringDecoder.decodeString(new byte[]{}, 249)) || url.startsWith(StringDecoder.decodeString(new byte[]{}, 33))) {
                Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 100), Uri.parse(url));
                if (clientConfig != null) {
                    clientConfig.getContext().startActivity(intent);
                }
                return true;
            }

            // Order matters: with downloads enabled, every remaining URL goes to handleDownload
            // and is consumed whatever its result, so isSpecialScheme is reached only with
            // downloads disabled.
            if (clientConfig != null) {
                if (clientConfig.isDownloadEnabled()) {
                    handleDownload(clientConfig, url);
                    return true;
                }
                if (isSpecialScheme(url)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed startActivity, is logged and the URL is left to the
            // caller's fallback.
            Logger2.printStackTrace(e);
        }
        return false;
    }

    /**
     * True for non-empty strings with any of four fixed prefixes; handleUrl then consumes the URL
     * without loading or launching it.
     */
    private static boolean isSpecialScheme(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (str.startsWith(StringDecoder.decodeString(new byte[]{}, 109)) ||
                str.startsWith(StringDecoder.decodeString(new byte[]{}, 23)) ||
                str.startsWith(StringDecoder.decodeString(new byte[]{}, 127))) {
            return true;
        }
        if (str.startsWith(StringDecoder.decodeString(new byte[]{}, 119))) {
            return true;
        }
        return false;
    }

    /**
     * The id keys each stage recorded with WebViewLoadReporter in the page callbacks and in
     * shouldOverrideUrlLoading.
     */
    public final void setUniqueId(String uniqueId) {
        this.mUniqueId = uniqueId;
    }

    public final ClientConfigBuilder getClientConfig() {
        return clientConfig;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The stage is recorded before the listener is notified, so an exception thrown by the
        // listener cannot skip the record.
        WebViewLoadReporter.recordLoadStart(this.mUniqueId, StringDecoder.decodeString(new byte[]{}, 106));
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onPageFinished();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Same order as onPageFinished: record the stage, then notify the listener.
        WebViewLoadReporter.recordLoadStart(this.mUniqueId, StringDecoder.decodeString(new byte[]{}, 27));
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onPageStart();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str,
                                String str2) {
        super.onReceivedError(webView, i, str, str2);
        String str3 = StringDecoder.decodeString(new byte[]{}, 153);
        StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 30));
        ErrorMessageBuilder.appendMessage(sb, i, str3);
        // Forwards the error code, description and failing URL to the listener, then reports the
        // failure with the URL first and the description second.
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onReceivedHttpError(i,
                    str, str2);
        }
        WebViewLoadReporter.reportLoadFailure(str2, str);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Claims the crash as handled only on API 26 or higher with a detail whose didCrash is
        // true; a render process killed by the system (didCrash false), a null detail or an older
        // API falls through to the base class.
        return ((Build.VERSION.SDK_INT < 26 || renderProcessGoneDetail == null || !renderProcessGoneDetail.didCrash()) ? 0 : 1) != 0 ||
                super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    public final void setClientConfig(ClientConfigBuilder clientConfigBuilder) {
        this.clientConfig = clientConfigBuilder;
        // Copies the builder's hybrid-load flag into the base client; a null argument throws
        // NullPointerException here.
        setNeedHybridLoad(clientConfigBuilder.isNeedHybridLoad());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 64), StringDecoder.decodeString(new byte[]{}, 235) + str);
        WebViewLoadReporter.recordLoadStart(this.mUniqueId, StringDecoder.decodeString(new byte[]{}, 34));
        // With the timeout enabled, a missing or stale setLastLoadTime blocks every URL here,
        // because returning true keeps the WebView from loading it.
        if (this.clientConfig == null || !this.clientConfig.isTimeValid()) {
            return true;
        }
        // An interceptor returning true consumes the URL; otherwise handleUrl runs and, when it
        // declines, the base class decides.
        if (this.clientConfig.getUrlInterceptor() == null ||
                !this.clientConfig.getUrlInterceptor().shouldOverrideUrlLoading(webView,
                        str)) {
            return handleUrl(str) || super.shouldOverrideUrlLoading(webView, str);
        }
        return true;
    }

    /**
     * Mutable settings held by reference in AdWebViewClient; setters return this for chaining. The
     * client reads the getters on each callback, so later changes take effect, except
     * needHybridLoad, which is copied once in setClientConfig.
     */
    public static final class ClientConfigBuilder {
        private KsAdWebView.PageListener pageListener;
        private KsAdWebView.UrlInterceptor urlInterceptor;
        private KsAdWebView.DownloadListener2 downloadListener;
        private AdTemplate mAdTemplate;
        private boolean notifyEnabled;
        private boolean adLogEnabled;
        private int pageScene;
        /**
         * Loading, download and hybrid load default on; the timeout defaults off, with a 600 ms
         * window measured from lastLoadTime, where 0 means no load has been recorded.
         */
        private boolean loadingEnabled = true;
        private boolean downloadEnabled = true;
        private boolean needHybridLoad = true;
        private KsAdWebView.StateListener stateListener;
        private boolean timeoutEnabled = false;
        private long timeoutMillis = 600;
        private long lastLoadTime = 0L;


        /**
         * Used by handleUrl to start intents and by handleDownload to open deep links.
         */
        private final Context mContext;

        public ClientConfigBuilder(Context context) {
            this.mContext = context;
        }

        public final ClientConfigBuilder setDownloadListener(KsAdWebView.DownloadListener2 downloadListener2) {
            this.downloadListener = downloadListener2;
            return this;
        }

        public final ClientConfigBuilder setUrlInterceptor(KsAdWebView.UrlInterceptor
                                                                   urlInterceptor) {
            this.urlInterceptor = urlInterceptor;
            return this;
        }

        public final ClientConfigBuilder setPageListener(KsAdWebView.PageListener
                                                                 pageListener) {
            this.pageListener = pageListener;
            return this;
        }

        public final ClientConfigBuilder setLoadingEnabled(boolean z) {
            this.loadingEnabled = z;
            return this;
        }


        public final ClientConfigBuilder enableNotify(boolean z) {
            this.notifyEnabled = true;
            return this;
        }


        public final ClientConfigBuilder enableTimeout(boolean z) {
            this.timeoutEnabled = true;
            return this;
        }

        public final ClientConfigBuilder enableAdLog(boolean z) {
            this.adLogEnabled = true;
            return this;
        }

        public final ClientConfigBuilder setDownloadEnabled(boolean z) {
            this.downloadEnabled = z;
            return this;
        }

        public final ClientConfigBuilder setStateListener(KsAdWebView.StateListener stateListener) {
            this.stateListener = stateListener;
            return this;
        }

        public final ClientConfigBuilder setPageScene(int pageScene) {
            this.pageScene = pageScene;
            return this;
        }

        public final ClientConfigBuilder setAdTemplate(AdTemplate adTemplate) {
            this.mAdTemplate = adTemplate;
            return this;
        }

        public final AdTemplate getAdTemplate() {
            return this.mAdTemplate;
        }

        public final Context getContext() {
            return mContext;
        }


        public final boolean isNeedHybridLoad() {
            return needHybridLoad;
        }

        public final boolean isLoadingEnabled() {
            return loadingEnabled;
        }

        public final boolean isNotifyEnabled() {
            return notifyEnabled;
        }

        private boolean isTimeoutEnabled() {
            return timeoutEnabled;
        }

        public final boolean isDownloadEnabled() {
            return downloadEnabled;
        }

        public final KsAdWebView.UrlInterceptor getUrlInterceptor() {
            return this.urlInterceptor;
        }

        public final KsAdWebView.PageListener getPageListener() {
            return this.pageListener;
        }

        public final KsAdWebView.DownloadListener2 getDownloadListener() {
            return this.downloadListener;
        }

        /**
         * Each call returns a new builder carrying the page scene and the ad-log flag as 1 or 0.
         */
        public final AdLogBuilder buildLogger() {

            return AdLogBuilder.newInstance()
                    .setPageScene(this.pageScene)
                    .setAdLogFlag(this.adLogEnabled ? 1 : 0);
        }

        public final KsAdWebView.StateListener getStateListener() {
            return stateListener;
        }

        // With the timeout enabled, URLs are handled only shortly after the last recorded load.
        public final boolean isTimeValid() {
            // Example: lastLoadTime 1000 and now 1500 gives 500, within 600, so true; now 1700
            // gives 700, so false. A lastLoadTime of 0 or less always gives false.
            if (isTimeoutEnabled()) {
                long currentTimeMillis = System.currentTimeMillis();
                return this.lastLoadTime > 0 && currentTimeMillis - this.lastLoadTime <= timeoutMillis;
            }
            return true;
        }

        /**
         * Sets the start of the timeout window checked by isTimeValid; only values above zero
         * count.
         */
        public final void setLastLoadTime(long j) {
            this.lastLoadTime = j;
        }

        // The landing page allows jumps (deep links) only after the user touches it or the jump delay ends.
        private boolean jumpAllowed;

        public final ClientConfigBuilder setJumpAllowed(boolean z) {
            this.jumpAllowed = z;
            return this;
        }

        public final boolean isJumpEnabled() {
            return jumpAllowed;
        }

        /**
         * Alias of setDownloadEnabled: the same flag decides whether handleUrl routes remaining
         * URLs to handleDownload.
         */
        public final ClientConfigBuilder setUrlHandlingEnabled(boolean z) {
            return setDownloadEnabled(z);
        }

        /**
         * Reads the same flag as isDownloadEnabled.
         */
        public final boolean isLaunchEnabled() {
            return isDownloadEnabled();
        }
    }
}
