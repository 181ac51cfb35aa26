// Stand-in for WebCardListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.handler.listener;

public class WebCardListener {
    public int compareTo(Object a0) { return 0; }
    public void onAdSelected(com.kwad.sdk.core.webview.handler.template.AdTemplateConfig a0) {  }
}
