/*
 * Caches one instance per subclass in a static map, built on first request through the class's
 * no-argument constructor, private ones included; lookup and creation share the map's lock, so
 * racing first calls build only one.
 */
package app.sdk.core.base.singleton;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/** Base of the app's singletons: getInstance(Class) makes one instance per class on first use and keeps it. */
public class SingletonBase {

    private static final Map<Class<?>, SingletonBase> INSTANCES = new HashMap<>();

    public static SingletonBase getInstance(Class<? extends SingletonBase> cls) {
        synchronized (INSTANCES) {
            SingletonBase instance = INSTANCES.get(cls);
            if (instance == null) {
                try {
                    Constructor<? extends SingletonBase> constructor = cls.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    instance = constructor.newInstance();
                } catch (Exception e) {
                    // Nothing is cached on failure, so a later call tries again.
                    throw new IllegalStateException(cls.getName(), e);
                }
                INSTANCES.put(cls, instance);
            }
            return instance;
        }
    }
}
