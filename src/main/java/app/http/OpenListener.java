package app.http;

/** Callback types of {@link HttpClientManager}'s asynchronous requests. */
public final class OpenListener {
    private OpenListener() {
    }

    /** Receives the finished response of an asynchronous request. */
    public interface ResponseCallback {
        void onRequestFinish(HttpResponse response);
    }
}
