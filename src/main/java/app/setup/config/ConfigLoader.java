/*
 * Reads settings from a file in the app's external files directory once, on the first getInstance
 * call, and exposes some of them through getters. loadConfig finds the directory through
 * AdSdkManager's context and reads the file with ConfigFileStore. It then looks up each setting by
 * a decoded key, keeps the value in a field and passes non-empty values to a matching DeviceHelper
 * setter. When the log state is 1, it also pushes an AppBootstrap log flag to LogController and
 * AdSdkManager. If the file is absent, nothing is read and every field keeps its default.
 */
package app.setup.config;

import android.text.TextUtils;

import app.init.lifecycle.AdSdkManager;
import app.lifecycle.dispatch.init.bootstrap.AppBootstrap;
import app.assetconfig.LogUtils;
import app.core.sdk.support.logging.LogController;
import com.app.util.StringDecoder;
import app.text.format.message.ErrorMessageBuilder;

import com.ads.baidu.DeviceHelper;

import java.io.File;

public class ConfigLoader {

    /**
     * Created lazily by getInstance, and no method here clears it, so the file is read at most
     * once per loaded class.
     */
    private static ConfigLoader instance;
    private boolean debug;
    /**
     * -1 means no value was read. It changes only when the file has a non-empty entry, and
     * getState returns it as is.
     */
    private int logLevel = -1;


    private String reportUrl;
    private String bannerUrl;
    private String backupUrl;
    private String channelId;
    private String appKey;
    private String region;

    private boolean apiEnabled;
    private boolean sdkEnabled;

    private String deviceId;
    private String userToken;
    private String proxyHost;
    private String serverUrl;
    private String pushUrl;

    public static ConfigLoader getInstance() {

        if (instance == null) {

            // The instance is assigned before loadConfig runs, so if loading throws, later calls
            // return the partly filled object and do not retry.
            instance = new ConfigLoader();
            instance.loadConfig();
        }

        return instance;
    }

    public boolean getRemoteEnabled() {
        return apiEnabled;
    }

    public int getState() {
        return logLevel;
    }

    public boolean getDebugMode() {
        return debug;
    }

    public boolean getSdkEnabled() {
        return sdkEnabled;
    }

    public String getRegion() {
        return region;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAppKey() {
        return appKey;
    }

    private void loadConfig() {

        // Stays empty when there is no context or no external files directory; both cases only
        // write a debug log.
        String externalFilesDir = "";
        if (AdSdkManager.getInstance().getContext() != null) {

            if (AdSdkManager.getInstance().getContext().getExternalFilesDir((String) null) != null) {

                externalFilesDir = AdSdkManager.getInstance().getContext().getExternalFilesDir((String) null)
                        .getAbsolutePath();
            } else {

                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 113), StringDecoder.decodeString(new byte[]{}, 190));
            }
        } else {

            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 56), StringDecoder.decodeString(new byte[]{}, 124));
        }

        String base = TextUtils.isEmpty(externalFilesDir) ? "" : externalFilesDir;

        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 250), ErrorMessageBuilder.buildMessage(new byte[]{}, 110, new StringBuilder(), base));

        // With an empty base, java.io.File resolves the child name against a system-dependent
        // default directory rather than app storage.
        File configFile = new File(base, StringDecoder.decodeString(new byte[]{}, 95));

        if (configFile.exists()) {

            try {

                // A read failure is printed and swallowed, and the lookups below still run.
                ConfigFileStore.loadFile(configFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 156), StringDecoder.decodeString(new byte[]{}, 251) + configFile.getPath());
            // parseBoolean gives true only for "true" in any letter case; a null or other value
            // leaves debug false.
            debug = Boolean.parseBoolean(ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 71), StringDecoder.decodeString(new byte[]{}, 154)));

            String confID = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 159), StringDecoder.decodeString(new byte[]{}, 28));
            if (!TextUtils.isEmpty(confID)) {

                // For example, "1" gives 1 and enables the logging block below. Text that
                // Integer.valueOf cannot parse throws NumberFormatException, which leaves
                // getInstance.
                logLevel = Integer.valueOf(confID);
                DeviceHelper.saveLaunchCount(logLevel);
            }

            // Skipped when the entry was empty, because logLevel then stays at its default of -1.
            if (logLevel == 1) {


                // 构建日志配置
                AppBootstrap.Builder builder = new AppBootstrap.Builder();
                builder.withoutBorder()
                        .setThreadInfoEnabled(true)
                        .withoutTimestamp();
                AppBootstrap build = builder.build();
                if (build != null) {

                    LogController.getInstance().setLogAll(build.isLogEnabled());
                }

                AdSdkManager.getInstance().setLogEnabled(build.isLogEnabled());
            }


            String remoteId = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 97), StringDecoder.decodeString(new byte[]{}, 166));
            // Unlike the later settings, region and channelId are assigned before the emptiness
            // check. Their getters therefore return whatever getProperty gave, even an empty
            // string, while DeviceHelper receives the value only when it is non-empty.
            region = remoteId;
            if (!TextUtils.isEmpty(remoteId)) {

                DeviceHelper.saveRemoteId(region);
            }

            String sockValue = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 218), StringDecoder.decodeString(new byte[]{}, 36));
            channelId = sockValue;
            if (!TextUtils.isEmpty(sockValue)) {

                DeviceHelper.setStoredString(channelId);
            }

            String pushValue = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 163), StringDecoder.decodeString(new byte[]{}, 141));
            // This and every block below keep the field and call the DeviceHelper setter only for
            // a non-empty value. Otherwise the field keeps its null default.
            if (!TextUtils.isEmpty(pushValue)) {

                pushUrl = pushValue;
                DeviceHelper.saveString(pushUrl);
            }

            String backupValue = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 134), StringDecoder.decodeString(new byte[]{}, 161));
            if (!TextUtils.isEmpty(backupValue)) {

                backupUrl = backupValue;
                DeviceHelper.saveSecondaryValue(backupUrl);
            }

            String savedValue = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 34), StringDecoder.decodeString(new byte[]{}, 36));
            if (!TextUtils.isEmpty(savedValue)) {

                proxyHost = savedValue;
                DeviceHelper.savePrimaryValue(proxyHost);
            }

            String networkValue = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 55), StringDecoder.decodeString(new byte[]{}, 187));
            if (!TextUtils.isEmpty(networkValue)) {

                userToken = networkValue;
                DeviceHelper.setSecondaryValue(userToken);
            }

            String reportValue = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 233), StringDecoder.decodeString(new byte[]{}, 244));
            if (!TextUtils.isEmpty(reportValue)) {

                reportUrl = reportValue;
                DeviceHelper.setPrimaryValue(reportUrl);
            }

            String switchValue = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 36), StringDecoder.decodeString(new byte[]{}, 31));
            if (!TextUtils.isEmpty(switchValue)) {

                serverUrl = switchValue;
                DeviceHelper.setTertiaryValue(serverUrl);
            }

            String hostValue = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 123), StringDecoder.decodeString(new byte[]{}, 222));
            if (!TextUtils.isEmpty(hostValue)) {

                bannerUrl = hostValue;
                DeviceHelper.saveCachedValue(bannerUrl);
            }

            String sessionValue = ConfigFileStore.getProperty(StringDecoder.decodeString(new byte[]{}, 53), StringDecoder.decodeString(new byte[]{}, 109));
            if (!TextUtils.isEmpty(sessionValue)) {

                deviceId = sessionValue;
                DeviceHelper.logMessage(deviceId);
            }
        } else {

            // With no file, debug stays false, logLevel stays -1 and every string field stays
            // null.
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 29), StringDecoder.decodeString(new byte[]{}, 178));
        }
    }
}
