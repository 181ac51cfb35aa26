package app.fragment.request;

import android.os.Bundle;

import java.util.Set;

/** The result of a routed request: the request, the targets it went to, its code and the value it produced. */
public class RequestBuilder {
    public final Object request;
    public final Set<?> targets;
    public int pending;
    public final Bundle extras;
    public int requestCode = 200;
    public Object result;

    public RequestBuilder(Object request, Set<?> targets, int pending, Bundle extras) {
        this.request = request;
        this.targets = targets;
        this.pending = pending;
        this.extras = extras;
    }

    public Object getResult() {
        return result;
    }

    /** The produced value under the name some callers read. */
    public Object getValue() {
        return result;
    }
}
