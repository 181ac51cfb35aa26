// Stand-in for PlayableDataHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class PlayableDataHandler {
    public static class PlayableExtraInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String playableExtraData;
    }
}
