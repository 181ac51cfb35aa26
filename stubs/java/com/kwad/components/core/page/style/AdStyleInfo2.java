// Stand-in for AdStyleInfo2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.page.style;

public class AdStyleInfo2 extends com.kwad.sdk.core.response.base.BaseModel {
    public int adStyle;
    public int styleType;
}
