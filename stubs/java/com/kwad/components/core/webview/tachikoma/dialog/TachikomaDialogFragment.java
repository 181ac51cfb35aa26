// Stand-in for TachikomaDialogFragment (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TachikomaDialogFragment {
    public com.kwad.components.core.webview.tachikoma.callback.TachikomaCallback callback;
    public Object controller;
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogFragment.DialogActionListener dialogListener;
    public Object extraParams;
    public Object mAdResultData;
    public Object mAdTemplate;
    public Object pageConfig;
    public long playDuration;
    public Object templateId;
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogController createController() { return null; }
    public com.kwad.components.core.webview.tachikoma.dialog.TachikomaDialogHandler createHandler() { return null; }
    public void onDestroy() {  }
    public void onPageReady() {  }
    public void setArguments(android.os.Bundle a0) {  }
    public void setDismissListener(android.content.DialogInterface.OnDismissListener a0) {  }
    public static class Builder {
        public Object getAdResultData() { return null; }
        public Object getExtraParams() { return null; }
        public Object getPageConfig() { return null; }
        public Object getTemplateId() { return null; }
        public void setAdResultData(Object a0) {  }
        public void setTemplateId(Object a0) {  }
    }
    public static class DialogActionListener {
    }
}
