// Stand-in for CrashInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash;

public class CrashInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public java.util.List firstEntries;
    public double ratio;
    public java.util.List secondEntries;
    public java.util.List thirdEntries;
}
