package app.setup.config;

import java.util.HashMap;
import java.util.Map;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.assetconfig.EventTracker;

/** Reports of shown ads: the request's report info goes out as a show event. */
public final class ConfigFileStore {

    private ConfigFileStore() {
    }

    public static void buildAndSendReport(Map<String, String> reportInfo) {
        EventTracker.track(AdManager2.getInstance().getApplication(), AdRequest.AdEventReporter.SHOW,
                reportInfo == null ? new HashMap<String, String>() : new HashMap<>(reportInfo));
    }
}
