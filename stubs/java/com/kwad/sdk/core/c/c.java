// Stand-in for c (outside ad SDK, not available here): a listener of activity lifecycle events.
package com.kwad.sdk.core.c;

public interface c<T> {
    void b(Object object);

    void onActivityDestroyed(android.app.Activity activity);
}
