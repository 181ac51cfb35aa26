// Stand-in for d (outside ad SDK, not available here): an activity lifecycle listener with empty callbacks.
package com.kwad.sdk.core.c;

public class d implements c<android.app.Activity> {
    @Override
    public void b(Object object) {  }

    @Override
    public void onActivityDestroyed(android.app.Activity activity) {  }
}
