// Stand-in for aBw (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network.e;

public class aBw {
    public static Object errorCode;
    public static Object msg;
}
