// Stand-in for Issue (outside ad SDK, not available here): only the members its callers use.
package com.tencent.matrix.report;

public class Issue {
    public org.json.JSONObject getContent() { return null; }
}
