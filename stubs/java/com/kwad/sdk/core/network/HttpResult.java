// Stand-in for HttpResult (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class HttpResult {
    public int code;
    public String content;
    public Exception exception;
    public int httpCode;
    public String responseText;
    public int statusCode;
}
