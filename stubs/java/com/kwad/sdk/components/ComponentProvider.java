// Stand-in for the ad SDK's component registry (outside ad SDK, not available here): components register under their type.
package com.kwad.sdk.components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ComponentProvider {
    private static final Map<Class<?>, Object> COMPONENTS = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, Object component) { COMPONENTS.put(type, component); }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) { return (T) COMPONENTS.get(type); }

    public static <T> T getComponent(Class<T> type) { return get(type); }
}
