// Stand-in for AdClickHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.click.handler;

public class AdClickHandler {
    public static class Builder {
        public Builder(android.content.Context a0) {}
        public Builder() {}
        public Object setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    }
    public static class ClickCallback {
        public void onAdClicked() {  }
        public void onUnbind() {  }
    }
}
