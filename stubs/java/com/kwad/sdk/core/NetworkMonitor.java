// Stand-in for NetworkMonitor (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core;

public class NetworkMonitor {
    public static com.kwad.sdk.core.NetworkMonitor getInstance() { return null; }
    public void register(Object a0, com.kwad.sdk.core.NetworkMonitor.NetworkStateListener a1) {  }
    public void registerListener(android.content.Context a0, com.kwad.sdk.core.NetworkMonitor.NetworkStateListener a1) {  }
    public static class NetworkState {
        public static Object NETWORK_MOBILE;
        public static boolean NETWORK_WIFI;
    }
    public static class NetworkStateListener {
        public void onNetworkChange(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) {  }
        public void onNetworkStateChanged(com.kwad.sdk.core.NetworkMonitor.NetworkState a0) {  }
    }
}
