// Stand-in for ResolvedBatch (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.reporting.commercial.model;

public class ResolvedBatch extends com.kwad.sdk.core.response.base.BaseModel {
    public java.util.List<com.kwad.sdk.reporting.commercial.model.ResolvedEntry> entries;
}
