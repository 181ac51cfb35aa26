/*
 * Carries everything one type-4 dispatch needs, so the work can run on the main thread, on the
 * executor or inline. run() passes the request and builder to the listener, then either schedules
 * a delayed completion, when showAd is set and a callback exists, or reports a response at once.
 */
package app.router.core.request;

import app.router.core.module.ModuleEntry;
import app.support.core.EventLogger;
import com.app.util.StringDecoder;

public final class RequestRunnable implements Runnable {
    public final ModuleEntry item;
    public final LoadRequestBuilder request;
    public final RequestListener destination;
    public final RequestBuilder builder;
    public final RequestCallback listener;
    public RequestRunnable(ModuleEntry item, LoadRequestBuilder request, RequestListener destination, RequestBuilder builder, RequestCallback listener) {
        this.item = item;
        this.request = request;
        this.destination = destination;
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // This is logged whenever showAd is set, even with no callback, unlike the scheduling
        // check below.
        if (item.showAd) {
            EventLogger.logRequest(StringDecoder.decodeString(new byte[]{}, 45), request.requestKey);
        }
        // 执行模块逻辑
        destination.onRequestResult(request, builder);
        // 根据配置延迟回调或直接回调
        if (item.showAd && listener != null) {
            DelayedScheduler.schedule(request);
        } else {
            RequestHolder.onResponse(request, StringDecoder.decodeString(new byte[]{}, 2));
        }
    }
}
