// Stand-in for WebLoadChecker (outside ad SDK, not available here): only the callback its callers use.
package com.kwad.components.core.page.web;

public class WebLoadChecker {
    public interface LoadCheckCallback {
        void onVisibilityChanged(int visibility);
    }
}
