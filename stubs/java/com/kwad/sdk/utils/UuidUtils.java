// Stand-in for UuidUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class UuidUtils {
    public static Object getUuid() { return null; }
}
