// Stand-in for c_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog;

/**
 * Every static method here has an empty body, so calls record and send nothing.
 */
public class c_2 {
    public static void b(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, org.json.JSONObject a2) {  }
    public static void e(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, int a2) {  }
    public static void e(com.kwad.sdk.core.response.model.AdTemplate a0, org.json.JSONObject a1, com.kwad.sdk.core.adlog.c.b a2) {  }
    public static void i(com.kwad.sdk.core.response.model.AdTemplate a0, org.json.JSONObject a1) {  }
    public static void j(com.kwad.sdk.core.response.model.AdTemplate a0, org.json.JSONObject a1) {  }
    public static void k(com.kwad.sdk.core.response.model.AdTemplate a0, org.json.JSONObject a1) {  }
    public static void p(com.kwad.sdk.core.response.model.AdTemplate a0, int a1) {  }
    public static void cd(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
}
