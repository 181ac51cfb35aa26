// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.d.b;

public class d {
    public String NR;
    public com.kwad.sdk.core.webview.d.b.c aLg;
    public int aeW;
}
