// Stand-in for KSAdInfoData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api.model;

public class KSAdInfoData {
    public static Object obtain() { return null; }
    public void setCreativeId(long a0) {  }
}
