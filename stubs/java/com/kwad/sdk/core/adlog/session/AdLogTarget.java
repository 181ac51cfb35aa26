// Stand-in for AdLogTarget (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.session;

public class AdLogTarget extends com.kwad.sdk.core.response.base.BaseModel {
    public Object targetType;
    public Object targetValue;
}
