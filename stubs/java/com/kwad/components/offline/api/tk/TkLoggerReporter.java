// Stand-in for TkLoggerReporter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api.tk;

public class TkLoggerReporter {
    private static final TkLoggerReporter INSTANCE = new TkLoggerReporter();
    public static TkLoggerReporter get() { return INSTANCE; }
    /** The ad SDK's logging service is outside; the report is dropped here. */
    public void reportTKSOLoad(String key, org.json.JSONObject msg) {  }
    public void reportTKSODownload(String key, org.json.JSONObject msg) {  }
}
