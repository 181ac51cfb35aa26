// Stand-in for the ad SDK's service locator (outside ad SDK, not available here): the host registers its services and context here.
package com.kwad.sdk.service;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();
    private static volatile Context context;

    public static <T> void register(Class<T> type, T service) { SERVICES.put(type, service); }

    public static void setContext(Context c) { context = c == null ? null : c.getApplicationContext(); }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) { return (T) SERVICES.get(type); }

    public static Context getAppContext() { return context; }

    public static Context getContext() { return context; }

    public static void reportSdkCaughtException(Throwable t) {
        android.util.Log.w("ServiceProvider", "caught in ad SDK", t);
    }
}
