// Stand-in for WebCardCloseListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.handler.listener;

public class WebCardCloseListener {
    public void onWebCardClose(com.kwad.sdk.commercial.model.WebCloseStatus a0) {  }
}
