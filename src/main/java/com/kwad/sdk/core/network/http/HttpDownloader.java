/*
 * Picks an HTTP proxy implementation once and sends each download through it. On the first call,
 * isAdProxyEnabled decides between the proxy from ProxyProvider and DefaultHttpProxy, and the
 * choice is cached in a static field. downloadToStream logs the request and passes url, stream,
 * timePeriod, autoClose and listener to that proxy unchanged. Any exception becomes a false
 * return, with the exception message copied into the caller's DownloadResult.
 */
package com.kwad.sdk.core.network.http;

import com.kwad.framework.build.BuildFlags;
import com.kwad.sdk.ProxyProvider;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.core.network.proxy.SdkHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.HttpProxySettings;
import com.app.util.StringDecoder;

import app.core.util.builders.BuilderHelper;
import app.support.util.errors.trace.text.ThrowableFormatter;

import java.io.OutputStream;

public final class HttpDownloader {
    /**
     * Set on the first downloadToStream call and then reused, so a later change to the proxy
     * setting does not swap the implementation.
     */
    private static AdHttpProxy proxy;

    /**
     * A missing HttpProxySettings service counts as disabled, which leads to DefaultHttpProxy.
     */
    private static boolean isAdProxyEnabled() {
        HttpProxySettings drawAdProxy = ServiceProvider.get(HttpProxySettings.class);
        return drawAdProxy != null && drawAdProxy.isEnabled();
    }

    public static boolean downloadToStream(String url, OutputStream out, DownloadResult result,
                                           long timePeriod, boolean autoClose, AdHttpResponseListener listener) {
        // Evaluated on every call but only used when no proxy has been created yet.
        boolean enableProxy = isAdProxyEnabled();
        if (proxy == null) {
            String proxyLogTag = StringDecoder.decodeString(new byte[]{}, 57);
            BuilderHelper.appendFlag(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 120)), enableProxy, proxyLogTag);
            proxy = enableProxy ? ProxyProvider.createHttpProxy() : new DefaultHttpProxy();
        }
        if (BuildFlags.debug) {
            if (proxy instanceof SdkHttpProxy) {
                String biz = StringDecoder.decodeString(new byte[]{}, 233);
                String debugLog = StringDecoder.decodeString(new byte[]{}, 203);
                Logger.d(biz, debugLog);
            } else {
                String biz = StringDecoder.decodeString(new byte[]{}, 59);
                String debugLog = StringDecoder.decodeString(new byte[]{}, 226);
                Logger.d(biz, debugLog);
            }
        }
        try {
            String biz = StringDecoder.decodeString(new byte[]{}, 246);
            String msg = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 63))
                    .append(timePeriod).append(StringDecoder.decodeString(new byte[]{}, 231)).append(url).toString();
            Logger.d(biz, msg);
            proxy.downloadUrlToStream(url, out, timePeriod, autoClose, listener);
            return true;
        } catch (Exception e) {
            String biz = StringDecoder.decodeString(new byte[]{}, 167);
            String msg = ThrowableFormatter.format(e);
            Logger.d(biz, msg);
            // result is dereferenced only on this failure path, so a null result fails only when
            // the download throws; msg may be null when the exception has no message.
            result.msg = e.getMessage();
            return false;
        }
    }

    /**
     * Holds the failure message; downloadToStream never writes msg on success.
     */
    public static final class DownloadResult {
        public String msg;
    }
}
