// Stand-in for KsAdLoadManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad;

public class KsAdLoadManager {
    public static Object M() { return null; }
}
