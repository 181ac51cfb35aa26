// Stand-in for CloseListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.permission;

public class CloseListener {
    public void onClose() {  }
}
