// Stand-in for TemplateHolder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.internal.api;

public class TemplateHolder {
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
}
