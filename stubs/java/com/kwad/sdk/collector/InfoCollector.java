// Stand-in for InfoCollector (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.collector;

public class InfoCollector {
    public static Object collectInfo() { return null; }
}
