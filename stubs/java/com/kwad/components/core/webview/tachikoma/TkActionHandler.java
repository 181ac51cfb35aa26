// Stand-in for TkActionHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma;

public class TkActionHandler {
    public TkActionHandler(com.kwad.components.core.webview.tachikoma.TkActionHandler.Listener a0) {}
    public TkActionHandler() {}
    public void onAction() {  }
    public interface Listener {
        void onAction();
    }
}
