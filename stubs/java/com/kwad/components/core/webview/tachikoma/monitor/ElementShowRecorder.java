// Stand-in for ElementShowRecorder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.monitor;

public class ElementShowRecorder {
    private static final ElementShowRecorder INSTANCE = new ElementShowRecorder();
    public static com.kwad.components.core.webview.tachikoma.monitor.ElementShowRecorder getInstance() { return INSTANCE; }
    public void record(int a0) {  }
}
