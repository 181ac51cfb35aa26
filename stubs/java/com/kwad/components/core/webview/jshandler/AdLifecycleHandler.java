// Stand-in for AdLifecycleHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class AdLifecycleHandler {
    public static class LifecycleEvent {
        public String eventType;
    }
}
