// Stand-in for TachikomaInfo4 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo4 {
    public int value;
}
