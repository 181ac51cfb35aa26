// Stand-in for b_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class b_2 {
    public Object h_2;
    public String Ab() { return null; }
    public void buildBaseBody() {  }
    public void buildBaseHeader() {  }
    public String getUrl() { return null; }
    public void putBody(String a0, String a1) {  }
    public Object putBody(String a0, int a1) { return null; }
    public void putBody(String a0, org.json.JSONArray a1) {  }
}
