// Stand-in for the Pangle plugin host's event reporter (outside Pangle plugin host, not available here): keeps the last event it is given.
package com.bytedance.pangle.report;

import org.json.JSONObject;

public class ReportManager {
    /** The event's name is given in no file (hidden names read as ""). */
    public static final String ZIP_ALIGN_EVENT = "";
    private static final ReportManager INSTANCE = new ReportManager();
    public String lastEvent;
    public JSONObject lastCategory;

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String event, JSONObject category, JSONObject metric, JSONObject extra) {
        lastEvent = event;
        lastCategory = category;
    }

    public static class ResultCode {
        public static final int SUCCESS_TYPE_1 = 11;
        public static final int SUCCESS_TYPE_2 = 12;
        public static final int FAILURE_TYPE_1 = 21;
        public static final int FAILURE_TYPE_2 = 22;
    }
}
