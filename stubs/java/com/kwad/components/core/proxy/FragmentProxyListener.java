// Stand-in for FragmentProxyListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.proxy;

public class FragmentProxyListener {
    public void onAdClose(com.kwad.components.core.internal.api.AdHolder a0) {  }
    public void onAdShow(com.kwad.components.core.internal.api.AdHolder a0) {  }
    public void onCreated(Object a0) {  }
    public void onDestroyed(Object a0) {  }
    public void onProxyCreated(com.kwad.components.core.proxy.FragmentProxy a0) {  }
    public void onProxyDestroyed(com.kwad.components.core.proxy.FragmentProxy a0) {  }
}
