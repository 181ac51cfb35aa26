// Stand-in for TachikomaDialogFragment (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TachikomaDialogFragment extends com.kwad.components.core.proxy.ProxyDialogFragment {
    public com.kwad.components.core.webview.tachikoma.callback.TachikomaCallback callback;
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogController controller;
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogFragment.DialogActionListener dialogListener;
    public Object extraParams;
    public Object mAdResultData;
    public Object mAdTemplate;
    public Object pageConfig;
    public long playDuration;
    public Object templateId;
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogController createController() { return null; }
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogHandler createHandler() { return null; }
    public void onPageReady() {  }
    public void setDismissListener(android.content.DialogInterface.OnDismissListener a0) {  }
    public static class Builder {
        public Object getAdResultData() { return null; }
        public Object getExtraParams() { return null; }
        public Object getPageConfig() { return null; }
        private String templateId;
        public String getTemplateId() { return templateId; }
        public void setAdResultData(Object a0) {  }
        public void setTemplateId(String value) { templateId = value; }
    }
    public static class DialogActionListener {
    }
}
