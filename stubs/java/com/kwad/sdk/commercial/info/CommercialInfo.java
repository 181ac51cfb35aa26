// Stand-in for CommercialInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.info;

public class CommercialInfo extends com.kwad.sdk.commercial.geo.BaseCommercialInfo {
    public static CommercialInfo create() { return new CommercialInfo(); }

    public CommercialInfo setName(String a0) { return this; }

    public CommercialInfo setValue(String a0) { return this; }

    public CommercialInfo setDetail(String a0) { return this; }

    public CommercialInfo setExtra(String a0) { return this; }

    public CommercialInfo withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { setAdTemplate(a0); return this; }
}
