// Stand-in for CommercialPairInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.material;

public class CommercialPairInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String key;
    public String value;
}
