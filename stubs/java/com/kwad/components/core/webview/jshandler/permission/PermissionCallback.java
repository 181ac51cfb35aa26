// Stand-in for PermissionCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.permission;

public interface PermissionCallback {
    void closePage();
}
