// Stand-in for FormDataHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.bridge2;

public class FormDataHandler {
    private FormDataCallback callback;
    public FormDataHandler(com.kwad.components.core.webview.tachikoma.bridge2.FormDataHandler.FormDataCallback a0) { this.callback = a0; }
    public FormDataHandler() {}
    public com.kwad.sdk.widget.TouchCoordsView getTouchCoordsView() { return null; }
    public void onAdTemplateChanged(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public void onCreate() {  }
    public void onFormSubmit(com.kwad.sdk.core.webview.handler.template.AdTemplateConfig a0) { if (callback != null) callback.onFormSubmit(a0); }
    public void onPageShow() {  }
    public void onUnbind() {  }
    public interface FormDataCallback {
        void onFormSubmit(com.kwad.sdk.core.webview.handler.template.AdTemplateConfig adTemplateConfig);
    }
}
