// Stand-in for ShakeConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen;

public class ShakeConfig {
    public static Object create(Object a0, com.kwad.sdk.core.response.model.AdInfo a1, Object a2, int a3) { return null; }
    public Object getActionText() { return null; }
    public Object getShakeStyle() { return null; }
}
