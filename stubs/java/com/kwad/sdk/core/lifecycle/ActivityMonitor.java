// Stand-in for ActivityMonitor (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.lifecycle;

public class ActivityMonitor {
    public static Object addListener(com.kwad.sdk.core.lifecycle.ActivityListener a0) { return null; }
    public static void getInstance() {  }
    public static void init() {  }
    public static void register(com.kwad.sdk.core.lifecycle.ActivityListener a0) {  }
    public static void unregister(com.kwad.sdk.core.lifecycle.ActivityListener a0) {  }
}
