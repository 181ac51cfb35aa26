// Stand-in for ComponentRegistry (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.components;

public class ComponentRegistry {
    public void registerHandler(com.kwad.components.core.webview.tachikoma.TkJsHandler a0) {  }
}
