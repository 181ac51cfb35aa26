// Stand-in for ResultCallback (outside ad SDK, not available here): receives a result.
package com.kwad.sdk.callback;

public interface ResultCallback<T> {
    void onResult(T result);
}
