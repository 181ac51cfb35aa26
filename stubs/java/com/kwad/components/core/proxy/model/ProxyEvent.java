// Stand-in for ProxyEvent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.proxy.model;

public class ProxyEvent {
    public Object proxyDetail;
    public Object proxyResult;
    public Object proxyState;
    public Object proxyType;
}
