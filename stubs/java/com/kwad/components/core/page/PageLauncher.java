// Stand-in for PageLauncher (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.page;

public class PageLauncher {
    public static void launch(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) {  }
}
