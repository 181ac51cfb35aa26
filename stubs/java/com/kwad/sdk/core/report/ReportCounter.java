// Stand-in for ReportCounter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.report;

public class ReportCounter {
    public static class ExtraInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int extraSource;
        public int extraType;
    }
}
