// Stand-in for OADIDSDKHelper25 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.oaid;

public class OADIDSDKHelper25 {
    public static Object getOAId(android.content.Context a0, com.kwad.sdk.oaid.OADIDSDKHelper25.OaidCallback a1) { return null; }
    public static boolean isSupport() { return false; }
    public static class OaidCallback {
        public void onOaid(String a0) {  }
    }
}
