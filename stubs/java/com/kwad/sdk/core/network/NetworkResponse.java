// Stand-in for NetworkResponse (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class NetworkResponse extends com.kwad.sdk.core.response.base.BaseModel {
    public int errorCode;
    public String errorMsg;
    public String host;
    public int httpCode;
    public String url;
}
