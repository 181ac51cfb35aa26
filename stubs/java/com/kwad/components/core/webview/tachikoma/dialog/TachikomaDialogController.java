// Stand-in for TachikomaDialogController (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.dialog;

public class TachikomaDialogController {
    public long playDuration;
}
