// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.b.u;

public class b {
    public static int errorCode;
    public String errorMsg;
    public int status;
}
