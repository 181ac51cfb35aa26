// Stand-in for WebCardRegisterLiveShopListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveShopListener {
    public static class AdLiveItemShopInfo {
        public String price;
        public int status;
        public String title;
        public String url;
    }
}
