// Stand-in for f (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.a;

public class f {
    public String getApiVersion() { return android.os.Build.VERSION.RELEASE; }
    public int getApiVersionCode() { return android.os.Build.VERSION.SDK_INT; }
}
