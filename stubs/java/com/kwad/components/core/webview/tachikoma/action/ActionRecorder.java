// Stand-in for ActionRecorder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.action;

public class ActionRecorder {
    public static com.kwad.components.core.webview.tachikoma.action.ActionRecorder getInstance() { return null; }
    public void record(int a0) {  }
}
