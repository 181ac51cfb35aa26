// Stand-in for URLPackage (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.scene;

public class URLPackage extends com.kwad.sdk.core.response.base.BaseModel {
    public String identity;
    public int page;
}
