// Stand-in for i (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class i {
    public Object aBO;
    public Object aBP;
    public Object errorMsg;
    public Object host;
    public Object httpCode;
    public Object url;
    public String toJson() { return null; }
}
