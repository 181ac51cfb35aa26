// Stand-in for MessageHolder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.cache2;

public class MessageHolder {
    public StringBuilder msg;
}
