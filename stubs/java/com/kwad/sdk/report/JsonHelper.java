// Stand-in for JsonHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.report;

public class JsonHelper {
    public static void put(org.json.JSONObject a0, String a1, Object a2) {  }
    public static void put(org.json.JSONObject a0, String a1, double a2) {  }
    public static void putValue(org.json.JSONObject a0, String a1, Object a2) {  }
    public static void putValue(org.json.JSONObject a0, String a1, String a2) {  }
    public static void putValue(org.json.JSONObject a0, String a1, java.util.List a2) {  }
    public static void putValue(org.json.JSONObject a0, String a1, long a2) {  }
}
