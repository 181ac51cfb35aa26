// Stand-in for TachikomaHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma;

public class TachikomaHelper {
    public TachikomaHelper(long a0, Object a1) {}
    public TachikomaHelper() {}
    public void bind(Object a0, com.kwad.sdk.core.response.model.AdResultData a1, Object a2) {  }
    public void release() {  }
}
