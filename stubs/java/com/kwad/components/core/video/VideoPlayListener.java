// Stand-in for VideoPlayListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.video;

public class VideoPlayListener {
    public void bindComponents(com.kwad.sdk.components.ComponentRegistry a0, com.kwad.sdk.core.webview.WebViewContext a1) {  }
    public void onBind() {  }
    public void onMediaPlayPaused() {  }
    public void onMediaPlayProgress(long a0, long a1) {  }
    public void onMediaPlayStart() {  }
    public void onMediaPlaying() {  }
    public void onMessage(com.kwad.components.core.webview.tachikoma.model.MessageInfo a0) {  }
    public void onPageResult(com.kwad.components.core.webview.tachikoma.model.PageResultInfo a0) {  }
    public void onTemplateConfig(com.kwad.sdk.core.webview.handler.template.AdTemplateConfig a0) {  }
    public void onTemplateUpdated(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
}
