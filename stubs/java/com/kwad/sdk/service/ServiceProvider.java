// Stand-in for the ad SDK's service locator (outside ad SDK, not available here): the host registers its services and context here.
package com.kwad.sdk.service;

import android.content.Context;

import com.kwad.sdk.service.a.f;
import com.kwad.sdk.service.api.AppPackageConfig;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.service.api.ExceptionGatherer;
import com.kwad.sdk.service.api.ExceptionService;
import com.kwad.sdk.service.api.FeatureSwitchService;
import com.kwad.sdk.service.api.HttpProxySettings;
import com.kwad.sdk.service.api.SdkConfigProvider;
import com.kwad.sdk.service.modules.AppIconService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static volatile Context context;

    public static <T> void register(Class<T> type, T service) { SERVICES.put(type, service); }

    /** The host hands over its context, and registers with it the services that stand in here (none for the request-stats listener k). */
    public static void setContext(Context c) {
        context = c == null ? null : c.getApplicationContext();
        for (Object s : new Object[]{new ContextService(), new ConfigService(), new AppPackageConfig(), new SdkConfigProvider(), new ExceptionService(),
                new ExceptionGatherer(), new FeatureSwitchService(), new HttpProxySettings(), new AppIconService(), new com.kwad.sdk.service.modules.ConfigService(), new f()}) {
            SERVICES.putIfAbsent(s.getClass(), s);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) { return (T) SERVICES.get(type); }

    public static Context getAppContext() { return context; }

    public static Context getContext() { return context; }

    public static void reportSdkCaughtException(Throwable t) {
        android.util.Log.w("ServiceProvider", "caught in ad SDK", t);
    }
}
