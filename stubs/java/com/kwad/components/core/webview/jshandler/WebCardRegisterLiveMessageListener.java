// Stand-in for WebCardRegisterLiveMessageListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveMessageListener {
    public static class AdLiveMessageInfoList {
        public java.util.List<com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo> adLiveMessageInfos;
        public static class AdLiveMessageItemInfo {
            public String content;
            public String userName;
            public void parseJson(org.json.JSONObject a0) {  }
        }
    }
}
