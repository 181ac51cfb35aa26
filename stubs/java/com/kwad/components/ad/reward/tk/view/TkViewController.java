// Stand-in for TkViewController (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.tk.view;

public class TkViewController {
    public com.kwad.sdk.core.webview.JsBridgeContext getBridgeContext() { return null; }
    public com.kwad.components.ad.reward.jshandler.TemplateListHandler getTemplateListHandler() { return null; }
    public com.kwad.components.ad.reward.page.BackPressHandleResult onBackPressed() { return null; }
    public void setAdTemplates(java.util.List a0) {  }
}
