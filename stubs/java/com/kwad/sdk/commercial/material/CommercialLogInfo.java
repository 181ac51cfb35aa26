// Stand-in for CommercialLogInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.material;

public class CommercialLogInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String category;
    public String message;
}
