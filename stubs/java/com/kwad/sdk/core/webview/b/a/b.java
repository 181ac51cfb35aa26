// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.b.a;

public class b {
    public String aKI;
    public String aKK;
    public com.kwad.sdk.core.webview.b.a.a_2 aKL;
    public String contentEncoding;
    public int status;
}
