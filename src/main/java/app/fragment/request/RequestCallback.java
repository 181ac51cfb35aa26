package app.fragment.request;

import android.content.Intent;

/** Told when a routed request has finished, with its result. */
public interface RequestCallback {
    void onRequestFinished(RequestBuilder request);

    /** A callback that also takes the result of the activity that the request started. */
    abstract class SimpleRequestCallback implements RequestCallback {
        public abstract void onActivityResult(int resultCode, Intent data);
    }
}
