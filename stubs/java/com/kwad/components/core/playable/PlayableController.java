// Stand-in for PlayableController (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.playable;

/**
 * Every method does nothing, returning false, zero or this; nothing loads or shows.
 */
public class PlayableController {
    public void addListener(Object a0) {  }
    public long getLoadTime() { return 0; }
    public void hide() {  }
    public void init(Object a0, Object a1, Object a2) {  }
    public boolean isReady() { return false; }
    public void release() {  }
    public void removeListener(Object a0) {  }
    public PlayableController setPageLoadListener(com.kwad.components.core.webview.jshandler.JsHandlerHolder.OnPageLoadListener a0) { return this; }
    public PlayableController setWebPageListener(com.kwad.sdk.core.webview.KsAdWebView.PageListener a0) { return this; }
    public void show(com.kwad.components.core.playable.PlayableSource a0) {  }
    public void startLoad() {  }
}
