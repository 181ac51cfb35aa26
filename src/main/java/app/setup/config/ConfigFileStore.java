package app.setup.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.assetconfig.EventTracker;

/** Reports of shown ads: the request's report info goes out as a show event. Also holds the local config file's
 *  properties (loadFile, getProperty) that ConfigLoader reads. */
public final class ConfigFileStore {

    private static final Properties properties = new Properties();

    private ConfigFileStore() {
    }

    public static void buildAndSendReport(Map<String, String> reportInfo) {
        EventTracker.track(AdManager2.getInstance().getApplication(), AdRequest.AdEventReporter.SHOW,
                reportInfo == null ? new HashMap<String, String>() : new HashMap<>(reportInfo));
    }

    /** Reads the properties of a local config file (key=value lines). */
    public static synchronized void loadFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    public static synchronized String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
