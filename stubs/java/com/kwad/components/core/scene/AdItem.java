// Stand-in for AdItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.scene;

public class AdItem {
    public AdItem(com.kwad.sdk.core.response.model.AdTemplate a0, int a1) {}
    public AdItem() {}
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
    public static Object toAdTemplates(java.util.List a0) { return null; }
}
