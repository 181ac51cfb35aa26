// Stand-in for AdLauncher (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.click.launch;

public class AdLauncher {
    public static Object launch(Object a0, int a1) { return null; }
}
