// Stand-in for ActivityListenerAdapter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.lifecycle;

public class ActivityListenerAdapter extends com.kwad.sdk.core.lifecycle.ActivityListener {
    public void onActivityDestroyed(android.app.Activity a0) {  }
    public void onActivityPaused(android.app.Activity a0) {  }
    public void onActivityResumed(android.app.Activity a0) {  }
}
