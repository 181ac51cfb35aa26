// Stand-in for ComponentHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.bridge2;

public class ComponentHandler {
    public ComponentHandler(Object a0) {}
    public ComponentHandler() {}
}
