// Stand-in for FragmentProxyRegistry (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.proxy;

public class FragmentProxyRegistry {
    public void addListener(com.kwad.components.core.proxy.FragmentProxyListener a0) {  }
    public static com.kwad.components.core.proxy.FragmentProxyRegistry getInstance() { return null; }
}
