// Stand-in for v (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.c;

public class v {
    public boolean UI;
    public int pj;
}
