// Stand-in for AdItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.scene;

public class AdItem {
    private com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public AdItem(com.kwad.sdk.core.response.model.AdTemplate a0, int a1) { this.adTemplate = a0; }
    public AdItem() {}
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return adTemplate; }
    public static java.util.List<com.kwad.sdk.core.response.model.AdTemplate> toAdTemplates(java.util.List<AdItem> items) {
        java.util.List<com.kwad.sdk.core.response.model.AdTemplate> templates = new java.util.ArrayList<>();
        if (items != null) {
            for (AdItem item : items) {
                if (item != null && item.adTemplate != null) {
                    templates.add(item.adTemplate);
                }
            }
        }
        return templates;
    }
}
