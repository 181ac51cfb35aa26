// Stand-in for ExitDialog (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.widget.dialog;

public class ExitDialog {
    public ExitDialog(Object a0, long a1, boolean a2, android.content.DialogInterface.OnDismissListener a3) {}
    public ExitDialog() {}
    public void dismiss() {  }
}
