// Stand-in for ActivityLifecycleManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.lifecycle;

public class ActivityLifecycleManager {
    public Object getCurrentActivity() { return null; }
    public static com.kwad.sdk.core.lifecycle.ActivityLifecycleManager getInstance() { return null; }
    public boolean isAppOnForeground() { return false; }
    public boolean isEnable() { return false; }
    public Object registerCallback(com.kwad.sdk.core.lifecycle.LifecycleCallbackAdapter a0) { return null; }
    public void unregisterCallback(com.kwad.sdk.core.lifecycle.LifecycleCallbackAdapter a0) {  }
}
