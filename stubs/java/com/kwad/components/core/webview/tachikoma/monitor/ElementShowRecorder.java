// Stand-in for ElementShowRecorder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.monitor;

public class ElementShowRecorder {
    public static com.kwad.components.core.webview.tachikoma.monitor.ElementShowRecorder getInstance() { return null; }
    public void record(int a0) {  }
}
