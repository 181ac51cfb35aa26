// Stand-in for CrashConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash;

public class CrashConfig {
    public java.util.List<String> getExcludeKeywords() { return null; }
    public static com.kwad.sdk.crash.CrashConfig getInstance() { return null; }
    public String[] getMatchKeywords() { return null; }
}
