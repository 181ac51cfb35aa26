package app.module;

import com.didi.drouter.annotation.Service;
import com.razerdp.annotations.modules.ServiceImpl;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service table that the router's finder looks services up in: each class of {@link #SERVICES} is entered
 * under every interface that its {@link Service} annotation names, a {@link ServiceImpl} under every interface that
 * it implements. Classes that are not in the build are skipped.
 */
public final class ModuleRegistry {

    /** The @Service implementations of the app. */
    static final String[] SERVICES = {
            "app.city.data.cache.CacheInitService",
            "app.binding.mapper7.WidgetServiceImpl",
            "app.binding.mapper5.TabFragmentService",
            "app.binding.stub.ContainerTabService",
            "app.binding.mapper6.NamedServiceImpl",
            "app.feature.list.ListModule",
            "app.feature.service.router.provider.consent.impl.ConsentServiceImpl",
            "app.home.tabs.HomeTabEntry",
            "app.service.route.RouteServiceImpl",
            "app.service.livedata.LiveDataService",
            "app.main.feature.core.startup.api.service.AppServiceImpl",
            "app.databinding.layout.service.CallbackServiceProvider",
            "app.databinding.mapper4.SubTabService",
            "app.databinding.mapper4.FeatureTabService",
            "app.databinding.registry.RouteProviderImpl",
            "app.databinding.mapper5.TabServiceImpl",
            "app.analytics.agent.ActivityLifecycleServiceImpl",
            "lifecycle.bridge.AppLifecycleImpl",
    };

    /** Interface -> the entries that provide it. */
    public static final Map<Class<?>, Set<ModuleEntry>> entriesByInterface = new ConcurrentHashMap<>();

    private static volatile boolean loaded;

    private ModuleRegistry() {
    }

    public static void init() {
        if (loaded) return;
        synchronized (ModuleRegistry.class) {
            if (loaded) return;
            for (String name : SERVICES) {
                register(name);
            }
            loaded = true;
        }
    }

    static void register(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            return;
        }
        Service service = clazz.getAnnotation(Service.class);
        Class<?>[] functions = service != null ? service.function()
                : clazz.isAnnotationPresent(ServiceImpl.class) ? clazz.getInterfaces() : new Class<?>[0];
        for (Class<?> function : functions) {
            Set<ModuleEntry> entries = entriesByInterface.get(function);
            if (entries == null) {
                entries = Collections.synchronizedSet(new LinkedHashSet<>());
                entriesByInterface.put(function, entries);
            }
            entries.add(new ModuleEntry(clazz, function, service != null ? service.cache() : 0, 0));
        }
    }
}
