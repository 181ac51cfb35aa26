package lib.platform.base.common.http;

import app.http.OpenListener;

/** The platform's HTTP callback names, over app.http's. */
public final class HttpClient {
    private HttpClient() {
    }

    /** Receives the finished response of an asynchronous request. */
    public interface RequestCallback extends OpenListener.ResponseCallback {
    }
}
