// Stand-in for DownloadLandPageActivity (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.page;

public class DownloadLandPageActivity {
    public static void launch(Object a0, com.kwad.sdk.core.response.model.AdTemplate a1, boolean a2) {  }
}
