/*
 * Reads one nested object from the app config and, when it is enabled, loads a class named there
 * by reflection, then reads a version and a channel string from it. The result is sent as a
 * sampled commercial event. runAsync moves the whole probe onto TaskExecutor, while run does it on
 * the caller's thread. ProbeConfig holds the names parsed from config, and ProbeResult holds what
 * was read back.
 */
package com.kwad.sdk.monitor;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.geo.BaseCommercialInfo;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.function.ResultMapper;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ContextProvider;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public class SdkVersionProbe {

    /**
     * The info attached to the event; classPresent is stored as 1 or 0, set from whether
     * checkClassName could be found.
     */
    @KsJson
    public static class ProbeResult extends BaseCommercialInfo {
        public int classPresent;
        public String sdkVersion;
        public String channelName;
    }

    @KsJson
    public static class ProbeConfig extends BaseCommercialInfo {
        /**
         * Only the value 1 enables the probe; any other value, including the int default 0, makes
         * probeAndReport return early.
         */
        public int enabled;
        public String sdkClassName;
        public String getInstanceMethod;
        public String channelMethod;
        public String versionMethod;
        public String checkClassName;
    }

    public static void runAsync() {
        TaskExecutor.execute(new Task() {
            @Override
            public void doTask() {
                SdkVersionProbe.run();
            }
        });
    }

    public static void run() {
        probeAndReport();
    }

    private static void probeAndReport() {
        // The mapper picks one nested object out of the app config data; if it is absent,
        // optJSONObject yields null and the probe stops at the null check below.
        JSONObject configData = ConfigManager.getSdkConfigData().getAppConfigData(null, new ResultMapper() {
            @Override
            public Object apply(Object input) {
                return extractAppConfig((JSONObject) input);
            }

            private JSONObject extractAppConfig(JSONObject data) {
                return data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 66));
            }
        });
        if (configData == null) {
            return;
        }
        ProbeConfig probeConfig = new ProbeConfig();
        try {
            probeConfig.parseJson(configData);
        } catch (Throwable e) {
            return;
        }
        if (probeConfig.enabled != 1) {
            return;
        }
        // The app context's class loader is used, so classes bundled with the host app can be
        // found.
        ClassLoader loader = ServiceProvider.getContext().getClassLoader();
        ProbeResult result = probeSdk(loader, probeConfig);
        if (result != null) {
            // A sample rate of 0.01 is set on the event, so it is kept as a 1% fraction.
            CommercialEventBuilder eventBuilder = CommercialEventBuilder.create()
                    .setEventType(StringDecoder.decodeString(new byte[]{}, 162))
                    .setSampleRate(0.01d)
                    .putParam(StringDecoder.decodeString(new byte[]{}, 4), StringDecoder.decodeString(new byte[]{}, 183))
                    .setInfo(result)
                    .setBusinessType(com.kwai.adclient.kscommerciallogger.model.LogCategory.GENERAL);
            CommercialReporter.report(eventBuilder);
        }
    }

    // Loads the configured class and reads version and channel through reflection.
    @Nullable
    private static ProbeResult probeSdk(ClassLoader loader, ProbeConfig probeConfig) {
        Class clz = ContextProvider.loadClass(probeConfig.sdkClassName, loader);
        if (clz == null) {
            return null;
        }
        ProbeResult result = new ProbeResult();
        boolean classPresent = ContextProvider.classExists(probeConfig.checkClassName);
        result.classPresent = classPresent ? 1 : 0;
        // The static method's return value is the receiver for the version and channel calls, and
        // both results are cast to String, so those methods must return strings.
        Object instance = ContextProvider.callStaticMethod(clz, probeConfig.getInstanceMethod);
        result.sdkVersion = (String) ContextProvider.callMethod(instance, probeConfig.versionMethod);
        result.channelName = (String) ContextProvider.callMethod(instance, probeConfig.channelMethod);
        return result;
    }
}
