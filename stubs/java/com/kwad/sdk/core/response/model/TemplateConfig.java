// Stand-in for TemplateConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class TemplateConfig extends com.kwad.sdk.core.response.base.BaseModel {
    public String h5Checksum;
    public String h5Url;
    public String h5Version;
}
