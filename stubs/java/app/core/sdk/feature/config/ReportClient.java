// Stand-in for the report upload client (outside report service, not available here): keeps the reports handed to it, in order.
package app.core.sdk.feature.config;

import java.util.ArrayList;
import java.util.List;

public final class ReportClient {

    private static final ReportClient INSTANCE = new ReportClient();

    private final List<String> queue = new ArrayList<>();

    private ReportClient() {
    }

    public static ReportClient obtain() {
        return INSTANCE;
    }

    public synchronized void enqueue(String json) {
        queue.add(json);
    }
}
