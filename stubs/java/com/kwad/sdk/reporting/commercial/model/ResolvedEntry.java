// Stand-in for ResolvedEntry (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.reporting.commercial.model;

public class ResolvedEntry extends com.kwad.sdk.core.response.base.BaseModel {
    public String name;
    public String type;
    public String value;
}
