package app.core.sdk.feature.request;

import app.http.HttpClient;
import app.http.HttpResponse;
import app.task.TaskExecutor;

/** Fetches the remote config: posts to the url off the main thread and hands back the response text ("" on failure). */
public final class AdTrackerConfig {

    public interface ResponseCallback {
        void onResult(String response);
    }

    private AdTrackerConfig() {
    }

    public static void fetch(final String url, final ResponseCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = new HttpClient().postText(url, "");
                if (callback != null) {
                    callback.onResult(response.getCode() == 200 ? response.content : "");
                }
            }
        });
    }
}
