// Stand-in for AggregationHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class AggregationHandler {
    public static interface Listener {
        void notifyAggregation(com.kwad.sdk.core.response.model.AdTemplate aggregationTemplate);
        void onEndCardTrigger();
    }
}
