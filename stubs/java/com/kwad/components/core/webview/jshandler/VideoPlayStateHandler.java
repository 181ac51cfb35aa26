// Stand-in for VideoPlayStateHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class VideoPlayStateHandler {
    public android.widget.FrameLayout getTKContainer() { return null; }
    public String getTKReaderScene() { return null; }
    public String getTkTemplateId() { return null; }
    public boolean isFullScreenCard() { return false; }
    public void onAdTemplateUpdate(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public void onBind() {  }
    public void onCreate() {  }
    public void onPlayEnd(com.kwad.components.core.webview.tachikoma.model.ActionResult a0) {  }
    public void onPlayError(com.kwad.components.core.webview.tachikoma.model.ActionResult a0) {  }
    public void onPlayProgress(com.kwad.components.core.webview.tachikoma.model.ActionResult a0) {  }
    public void onPlayStart(com.kwad.components.core.webview.tachikoma.model.ActionResult a0) {  }
}
