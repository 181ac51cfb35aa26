/*
 * Process-wide singleton that, on init, finds a Resources field inside an SDK singleton by
 * reflection. It builds plugin Resources from a file path, merges them with the host app's
 * Resources and writes the merged object back into that field. The proxy contexts then read
 * getResources and getClassLoader from here, so both return null until a load has succeeded. init
 * does nothing once inited is set. That flag is set at the end of every call, failed ones
 * included, so a failed or disabled load is never retried.
 */
package com.kwad.sdk.context;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.library.plugin.resources.ResourcesInjector;
import com.kwad.sdk.api.core.IKsAdSDK;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ExceptionService;
import com.kwad.sdk.service.api.FeatureSwitchService;
import com.kwad.sdk.utils.ContextProvider;
import com.kwad.sdk.utils.PluginDirUtils;
import com.app.util.StringDecoder;


import runtime.support.text.builder.ErrorMessageBuilder;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

public class PluginLoader {
    /**
     * Set at the end of init whether loading succeeded or not.
     */
    private final AtomicBoolean inited = new AtomicBoolean(false);
    /**
     * True only when the load switch is on and loadResources succeeded; it is read only by
     * toString.
     */
    private boolean loaded;
    private Resources hostResources;
    private Resources pluginResources;
    private ClassLoader pluginClassLoader;
    private MergedResources mergedResources;

    private PluginLoader() {
    }

    private static boolean isLoadEnabled() {
        return ServiceProvider.get(ConfigService.class).isLoadEnabled();
    }

    private static boolean isCompatEnabled() {
        return ServiceProvider.get(ConfigService.class).isCompatEnabled();
    }

    public static PluginLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    // Finds the Resources field of the SDK singleton by reflection and swaps in merged resources.
    private boolean loadResources() {
        try {
            Context context = ServiceProvider.getContext();
            if (AppEnvironment.isValidContext(context)) {
                // The class is loaded without running its static initializers, through this
                // class's own loader, and its no-argument static method supplies the instance.
                Class<?> cls = Class.forName(StringDecoder.decodeString(new byte[]{}, 244), false, this.getClass().getClassLoader());
                Object instance = cls.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 13)).invoke(null);
                for (Field field : cls.getDeclaredFields()) {
                    // Fields typed IKsAdSDK, Context or AtomicBoolean are skipped. Each other
                    // non-null field value is scanned for a field of type Resources, and the first
                    // match ends the whole search with true.
                    if (field.getType() != IKsAdSDK.class && field.getType() != Context.class && field.getType() != AtomicBoolean.class) {
                        Object fieldValue = ContextProvider.getFieldValue(field, instance);
                        if (fieldValue != null) {
                            for (Field field2 : fieldValue.getClass().getDeclaredFields()) {
                                if (field2.getType() == Resources.class) {
                                    field2.setAccessible(true);
                                    Resources resources = null;
                                    String pluginPath = ContextDirs.getPluginPath(context, PluginDirUtils.getDirName(context));
                                    if (!TextUtils.isEmpty(pluginPath)) {
                                        resources = ResourcesInjector.getOrCreateResources(context, context.getResources(), pluginPath);
                                        Logger2.d(StringDecoder.decodeString(new byte[]{}, 161), StringDecoder.decodeString(new byte[]{}, 202));
                                    } else {
                                        Logger2.d(StringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 32));
                                    }
                                    // When no plugin Resources were built, the field's current
                                    // value becomes the plugin side of the merge.
                                    if (resources == null) {
                                        resources = (Resources) field2.get(fieldValue);
                                    }
                                    Resources resources2 = context.getResources();
                                    MergedResources mergedResources = new MergedResources(resources, resources2);
                                    // The merged object is written back into the SDK field so code
                                    // reading that field sees the merged resources too.
                                    ContextProvider.setFieldValue(field2, fieldValue, mergedResources);
                                    // The three references are kept for getResources and toString.
                                    this.hostResources = resources2;
                                    this.pluginResources = resources;
                                    this.mergedResources = mergedResources;
                                    return true;
                                }
                            }
                        }
                    }
                }
            } else {
                // An unusable context is reported as an exception and the method returns false.
                ServiceProvider.get(ExceptionService.class).gatherException(new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 4)));
            }
        } catch (Throwable th) {
            // Any reflection or loading failure is collected here and turned into a false result.
            ServiceProvider.get(ExceptionService.class).gatherException(th);
        }
        return false;
    }

    public final boolean isInited() {
        return this.inited.get();
    }

    public final ClassLoader getClassLoader() {
        return this.pluginClassLoader;
    }

    /**
     * This is null until loadResources succeeds, and the proxies return it directly.
     */
    public final Resources getResources() {
        return this.mergedResources;
    }

    public final void init() {
        if (this.inited.get()) {
            return;
        }
        try {
            // With the feature switch off nothing is loaded and loaded stays false, yet inited is
            // still set below.
            if (ServiceProvider.get(FeatureSwitchService.class).isEnabled()) {
                // Because of short-circuit evaluation, the reflective loadResources runs only when
                // loading is enabled.
                if (!isLoadEnabled() || !loadResources()) {
                    this.loaded = false;
                } else {
                    // The exposed class loader is this class's own, and the compat flag is pushed
                    // to ContextHelper only after a successful load.
                    this.pluginClassLoader = this.getClass().getClassLoader();
                    ContextHelper.setCompatEnabled(isCompatEnabled());
                    Logger2.d(StringDecoder.decodeString(new byte[]{}, 95), toString());
                    this.loaded = true;
                }
            }
        } catch (Throwable th) {
            ServiceProvider.get(ExceptionService.class).gatherException(th);
        }
        this.inited.set(true);
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 18)).append(this.hostResources);
        builder.append(StringDecoder.decodeString(new byte[]{}, 171));
        builder.append(this.pluginResources);
        builder.append(StringDecoder.decodeString(new byte[]{}, 62));
        builder.append(this.mergedResources);
        builder.append(StringDecoder.decodeString(new byte[]{}, 207));
        // The loaded flag and a closing brace end the string.
        return ErrorMessageBuilder.appendAndBuild(builder, this.loaded, '}');
    }

    public static final class InstanceHolder {
        /**
         * Created when the holder class is first initialized, which the JVM performs once.
         */
        private static final PluginLoader instance = new PluginLoader();

        public static PluginLoader getInstance() {
            return instance;
        }
    }
}
