// Stand-in for KGeoInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.kgeo;

public class KGeoInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
