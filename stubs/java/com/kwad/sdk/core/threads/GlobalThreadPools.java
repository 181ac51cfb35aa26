// Stand-in for GlobalThreadPools (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.threads;

public class GlobalThreadPools {
    public static Object getSharedPool() { return null; }
}
