// Stand-in for RequestSigner (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.report;

public class RequestSigner {
    public static void applySign(Object a0, Object a1, Object a2, String a3) {  }
    public static void applySign(Object a0, java.util.Map a1, String a2) {  }
    public static Object buildSign(String a0) { return null; }
}
