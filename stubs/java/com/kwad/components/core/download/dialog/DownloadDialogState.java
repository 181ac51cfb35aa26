// Stand-in for DownloadDialogState (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.download.dialog;

public class DownloadDialogState {
    public static boolean isAnyShowing() { return false; }
}
