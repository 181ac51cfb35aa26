// Stand-in for ExitDialog (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.widget.dialog;

public class ExitDialog {
    private final android.content.DialogInterface.OnDismissListener onDismiss;
    private boolean showing;
    public ExitDialog(Object a0, long a1, android.content.Context a2, android.content.DialogInterface.OnDismissListener a3) { onDismiss = a3; }
    public ExitDialog() { onDismiss = null; }
    public void show(android.app.Activity activity, com.kwad.sdk.core.response.model.AdResultData adResultData, com.kwad.components.core.webview.tachikoma.TachikomaListener listener) { showing = true; }
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (onDismiss != null) onDismiss.onDismiss(null);
    }
}
