// Stand-in for KeyValue (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.KeyValueHandler;

public class KeyValue extends com.kwad.sdk.core.response.base.BaseModel {
    public String key;
    public String value;
}
