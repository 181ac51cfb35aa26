// Stand-in for AdClickHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.action.download;

public class AdClickHandler {
    public static class ClickListener {
        public void onAdClicked() {  }
        public void release() {  }
    }
    public static class ClickParamsBuilder {
        public ClickParamsBuilder(android.content.Context a0) {}
        public ClickParamsBuilder() {}
        public ClickParamsBuilder setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return this; }
        public ClickParamsBuilder setApkDownloadHelper(com.kwad.components.core.download.helper.ApkDownloadHelper a0) { return this; }
    }
}
