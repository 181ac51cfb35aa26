// Stand-in for LifecycleCallbackAdapter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.lifecycle;

public class LifecycleCallbackAdapter {
    public void onActivityResumed(android.app.Activity a0) {  }
    public void onEvent(Object a0) {  }
}
