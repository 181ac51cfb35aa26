// Stand-in for CollectorComponent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.components;

public class CollectorComponent extends com.kwad.components.ad.busy.state.BusyStateComponent {
    public org.json.JSONArray[] collectInfoArrays(android.content.Context a0, java.util.List a1) { return null; }
}
