// Stand-in for AdLogModels (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog;

public class AdLogModels {
    /**
     * Every method in this stub has an empty body or returns null, so no ad action, click, deep
     * link or progress is sent.
     */
    public static void reportAction(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, Object a2) {  }
    public static void reportAction(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.sdk.core.adlog.builder.AdLogBuilder a1, Object a2) {  }
    public static void reportClick(com.kwad.sdk.core.response.model.AdTemplate a0, Object a1, Object a2) {  }
    public static Object reportDeepLinkFailure(com.kwad.sdk.core.response.model.AdTemplate a0, String a1, int a2, Object a3) { return null; }
    public static Object reportDeepLinkSuccess(com.kwad.sdk.core.response.model.AdTemplate a0, String a1, int a2, Object a3) { return null; }
    public static void reportEvent(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public static void report(com.kwad.sdk.core.response.model.AdTemplate a0, org.json.JSONObject a1, com.kwad.sdk.core.adlog.builder.AdLogBuilder2 a2) {  }
    public static void reportEvent(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, Object a2) {  }
    public static void reportJumpFailed(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) {  }
    public static void reportJumpSuccess(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) {  }
    public static void reportRewardVerified(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) {  }
    public static void reportVideoProgress(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, long a2, int a3, long a4, Object a5) {  }
    public static class AdLogResult extends com.kwad.sdk.core.response.base.BaseModel {
        public int code;
        public String msg;
    }
}
