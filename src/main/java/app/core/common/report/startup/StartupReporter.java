package app.core.common.report.startup;

import java.util.Map;

import app.init.lifecycle.ReportHelper;

/** The startup event report under the name the ad tracker calls: ReportHelper does the work. */
public final class StartupReporter {

    private StartupReporter() {
    }

    public static void reportWithParams(String eventName, Map<String, String> params) {
        ReportHelper.reportWithMap(eventName, params);
    }

    public static void reportSimple(String eventName) {
        ReportHelper.reportSimple(eventName);
    }
}
