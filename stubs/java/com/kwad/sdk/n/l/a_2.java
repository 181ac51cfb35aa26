// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.n.l;

public class a_2 {
    public java.util.List aZX;
    public java.util.List aZY;
    public static class a_3 {
        public void parseJson(org.json.JSONObject a0) {  }
    }
}
