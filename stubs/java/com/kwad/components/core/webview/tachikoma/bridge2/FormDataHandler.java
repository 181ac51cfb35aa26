// Stand-in for FormDataHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.bridge2;

public class FormDataHandler {
    public FormDataHandler(com.kwad.components.core.webview.tachikoma.bridge2.FormDataHandler.FormDataCallback a0) {}
    public FormDataHandler() {}
    public com.kwad.sdk.widget.TouchCoordsView getTouchCoordsView() { return null; }
    public void onAdTemplateChanged(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public void onCreate() {  }
    public void onFormSubmit(com.kwad.sdk.core.webview.handler.template.AdTemplateConfig a0) {  }
    public void onPageShow() {  }
    public void onUnbind() {  }
    public static class FormDataCallback {
    }
}
