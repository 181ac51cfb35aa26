// Stand-in for TemplateInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class TemplateInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String templateId;
}
