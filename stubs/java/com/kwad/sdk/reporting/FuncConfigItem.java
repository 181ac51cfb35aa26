// Stand-in for FuncConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.reporting;

public class FuncConfigItem extends com.kwad.sdk.core.response.base.BaseModel {
    public String hint;
    public String text;
}
