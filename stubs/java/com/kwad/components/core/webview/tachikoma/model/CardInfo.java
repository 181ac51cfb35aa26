// Stand-in for CardInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class CardInfo {
    public Object data;
}
