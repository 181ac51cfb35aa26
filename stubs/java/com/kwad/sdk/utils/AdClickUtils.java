// Stand-in for AdClickUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class AdClickUtils {
    public static Object getClickTime(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
