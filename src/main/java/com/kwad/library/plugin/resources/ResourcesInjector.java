/*
 * Builds a Resources object for a plugin APK and caches it per APK path. getOrCreateResources
 * checks a static map under a lock; on a miss, buildResources fills a new AssetManager with the
 * plugin path, the host's package resource path, string entries from a field of the host
 * ApplicationInfo and matching shared library files. createResources then picks a creator by
 * comparing the host Resources' runtime class name with decoded strings. Each nested creator tries
 * a reflective construction using the host's display metrics and configuration, drops to
 * FallbackResourcesCreator on an exception, and last to the public Resources constructor.
 */
package com.kwad.library.plugin.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.kwad.library.solder.lib.SolderLog;
import com.kwad.sdk.utils.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds Resources for a plugin APK by loading its assets into a fresh AssetManager
 * and instantiating a Resources class that matches the host's implementation.
 */
public final class ResourcesInjector {

    /**
     * Keyed by plugin APK path and touched only inside the synchronized block on cacheLock.
     * Nothing here removes entries, so each built Resources stays for the life of the class, and
     * later calls for the same path ignore the context and host resources they pass.
     */
    private static Map<String, Resources> resourceCache = new HashMap<>();
    /**
     * A private monitor used only for the cache, so outside code that locks this class or the map
     * cannot block it.
     */
    private static final Object cacheLock = new Object();

    // Picks a creator matching the class of the host's Resources instance.
    private static Resources createResources(Context context, AssetManager assetManager, DisplayMetrics displayMetrics,
                                              Configuration configuration) {
        // Only the exact runtime class name is compared, so a subclass of a matched class does not
        // match its parent's check.
        Resources originalResources = context.getResources();

        // Checks run in this order and the first match wins. The fifth and sixth checks compare
        // the same decoded string with opposite results, so every host class satisfies one of
        // them.
        if (isGenericResources(originalResources)) {
            return GenericResourcesCreator.create(originalResources, assetManager);
        }
        if (isSubclassResources(originalResources)) {
            return SubclassResourcesCreator.create(originalResources, assetManager);
        }
        if (isSimpleResources(originalResources)) {
            return SimpleResourcesCreator.create(originalResources, assetManager);
        }
        if (isContextResources(originalResources)) {
            return ContextResourcesCreator.create(context, originalResources, assetManager);
        }
        if (isResourcesImpl(originalResources)) {
            return ResourcesImplCreator.create(originalResources, assetManager);
        }
        if (isNotResourcesImpl(originalResources)) {
            return FallbackResourcesCreator.create(originalResources, assetManager);
        }
        return new Resources(assetManager, displayMetrics, configuration);
    }

    /**
     * Returns the cached Resources for the path or builds one. The build runs while holding
     * cacheLock, so concurrent callers wait even for different paths, and a path is built at most
     * once. Reflective exceptions from the build propagate and nothing is stored. Example: two
     * calls with the same path return the identical object, and only the first runs
     * buildResources.
     */
    @NonNull
    public static Resources getOrCreateResources(Context context, Resources hostResources, String pluginApkPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        synchronized (cacheLock) {
            Resources cachedResources = resourceCache.get(pluginApkPath);
            if (cachedResources == null) {
                cachedResources = buildResources(context, hostResources, pluginApkPath);
                if (cachedResources == null) {
                    // A null build is turned into an unchecked exception whose message ends with
                    // the path, so no null is ever stored in the cache.
                    throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 155) + pluginApkPath);
                }
                resourceCache.put(pluginApkPath, cachedResources);
            }
            return cachedResources;
        }
    }

    /**
     * Tries one reflective method name with the path; any Throwable from it leads to a second
     * name, and a failure there propagates as a declared exception. Its only caller catches that,
     * which ends the loop over the remaining entries.
     */
    private static void addAssetPath(AssetManager assetManager, String apkPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            ReflectUtils.invokeMethod(assetManager, StringDecoder.decodeString(new byte[] {}, 228), apkPath);
        } catch (Throwable ignored) {
            ReflectUtils.invokeMethod(assetManager, StringDecoder.decodeString(new byte[] {}, 191), apkPath);
        }
    }

    /**
     * Exact string equality against getClass().getName(); the isXxx helpers below follow the same
     * pattern with different decoded names.
     */
    private static boolean isGenericResources(Resources resources) {
        return StringDecoder.decodeString(new byte[] {}, 248)
                .equals(resources.getClass().getName());
    }

    /**
     * Picks the method name by API level: Build.VERSION_CODES.N (24) and above use one name, lower
     * levels another. If that call throws, a third name is tried and its exception propagates. The
     * result is 0 on every path, and the caller ignores it.
     */
    private static int addSharedLibraryAsset(AssetManager assetManager, String libPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ReflectUtils.invokeMethod(assetManager, StringDecoder.decodeString(new byte[] {}, 52), libPath);
            } else {
                ReflectUtils.invokeMethod(assetManager, StringDecoder.decodeString(new byte[] {}, 191), libPath);
            }
        } catch (Throwable ignored) {
            ReflectUtils.invokeMethod(assetManager, StringDecoder.decodeString(new byte[] {}, 75), libPath);
            return 0;
        }
        return 0;
    }

    /**
     * Order matters: the plugin path goes in first, then the host path, then extra entries, and
     * only then is Resources built, so it sees every added path. Display metrics and configuration
     * come from hostResources, not from the context.
     */
    private static Resources buildResources(Context context, Resources hostResources, String pluginApkPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Obtained through ReflectUtils rather than the public constructor; every path below is
        // added to this one instance.
        AssetManager assetManager = (AssetManager) ReflectUtils.allocateInstance(AssetManager.class);

        // A failure here is not caught, so it ends the build and nothing is cached for this path.
        ReflectUtils.invokeMethod(assetManager, StringDecoder.decodeString(new byte[] {}, 203), pluginApkPath);

        if (context != null) {
            String hostApkPath = context.getPackageResourcePath();
            // Adds the host APK so host resources can be resolved next to the plugin's; this step
            // runs only when a context is supplied.
            ReflectUtils.callMethod(assetManager, StringDecoder.decodeString(new byte[] {}, 59), hostApkPath);
        } else {
            SolderLog.e(
                    StringDecoder.decodeString(new byte[] {}, 145),
                    StringDecoder.decodeString(new byte[] {}, 112));
        }

        ApplicationInfo appInfo = context.getApplicationInfo();

        try {
            // Reads a field of the host ApplicationInfo. Only String elements of an Object array
            // are added; null, a non-array or non-String elements are skipped. A primitive array
            // fails the cast and is absorbed by the catch below.
            Object apkAssets = ReflectUtils.getField(appInfo, StringDecoder.decodeString(new byte[] {}, 230));
            if (apkAssets != null && apkAssets.getClass().isArray()) {
                Object[] assetsArray = (Object[]) apkAssets;
                if (assetsArray.length > 0) {
                    for (Object asset : assetsArray) {
                        if (asset instanceof String) {
                            addAssetPath(assetManager, (String) asset);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure, including from addAssetPath after its retry, skips the remaining
            // entries but lets the build go on.
            t.printStackTrace();
        }

        try {
            // sharedLibraryFiles is a public ApplicationInfo field. Only non-null entries ending
            // with the decoded suffix are added, each through addSharedLibraryAsset.
            String[] sharedLibraries = appInfo.sharedLibraryFiles;
            if (sharedLibraries != null && sharedLibraries.length > 0) {
                for (String libPath : sharedLibraries) {
                    if (libPath != null && libPath.endsWith(StringDecoder.decodeString(new byte[] {}, 141))) {
                        addSharedLibraryAsset(assetManager, libPath);
                    }
                }
            }
        } catch (Throwable t2) {
            // As above, one failing library stops the rest of the loop but not the build.
            t2.printStackTrace();
        }

        return createResources(context, assetManager, hostResources.getDisplayMetrics(),
                hostResources.getConfiguration());
    }

    private static boolean isSubclassResources(Resources resources) {
        return StringDecoder.decodeString(new byte[] {}, 90)
                .equals(resources.getClass().getName());
    }

    private static boolean isContextResources(Resources resources) {
        return StringDecoder.decodeString(new byte[] {}, 234).equals(resources.getClass().getName());
    }

    private static boolean isResourcesImpl(Resources resources) {
        return StringDecoder.decodeString(new byte[] {}, 233)
                .equals(resources.getClass().getName());
    }

    private static boolean isSimpleResources(Resources resources) {
        return StringDecoder.decodeString(new byte[] {}, 194).equals(resources.getClass().getName());
    }

    /**
     * Negation of the comparison in isResourcesImpl, so for any host class exactly one of the two
     * is true.
     */
    private static boolean isNotResourcesImpl(Resources resources) {
        return !StringDecoder.decodeString(new byte[] {}, 233)
                .equals(resources.getClass().getName());
    }

    /**
     * Last reflective tier. It builds an instance of the host Resources' own runtime class with
     * (AssetManager, DisplayMetrics, Configuration). A null result or any Exception leads to the
     * public Resources constructor.
     */
    public static final class FallbackResourcesCreator {
        private static Resources createReflectively(Resources originalResources, AssetManager assetManager) {
            try {
                Resources result = (Resources) ReflectUtils.constructInstance(
                        originalResources.getClass(),
                        assetManager,
                        originalResources.getDisplayMetrics(),
                        originalResources.getConfiguration());

                if (result == null) {
                    // Thrown only to land in the catch below, so a null result also ends with the
                    // public constructor.
                    throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 175));
                }
                return result;
            } catch (Exception e) {
                // Because Exceptions are handled here, the other creators' second catch runs only
                // if this constructor call itself throws.
                return new Resources(assetManager, originalResources.getDisplayMetrics(), originalResources.getConfiguration());
            }
        }

        public static Resources create(Resources originalResources, AssetManager assetManager) {
            return createReflectively(originalResources, assetManager);
        }
    }

    /**
     * Three tiers: construct a class named by a decoded string, then FallbackResourcesCreator,
     * then the public constructor, each used only when the one before throws.
     */
    public static final class ResourcesImplCreator {
        private static Resources createWithFallback(Resources originalResources, AssetManager assetManager) {
            try {
                return createByName(originalResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return FallbackResourcesCreator.create(originalResources, assetManager);
                } catch (Exception fallbackEx) {
                    fallbackEx.printStackTrace();
                    return new Resources(assetManager, originalResources.getDisplayMetrics(),
                            originalResources.getConfiguration());
                }
            }
        }

        private static Resources createByName(Resources originalResources, AssetManager assetManager) {
            Resources result = (Resources) ReflectUtils.constructInstanceByName(
                    StringDecoder.decodeString(new byte[] {}, 17),
                    assetManager,
                    originalResources.getDisplayMetrics(),
                    originalResources.getConfiguration());

            // A null from the reflective constructor becomes an exception, so createWithFallback
            // moves on to the next tier instead of returning null.
            if (result == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 69));
            }
            return result;
        }

        public static Resources create(Resources originalResources, AssetManager assetManager) {
            return createWithFallback(originalResources, assetManager);
        }
    }

    /**
     * Constructs a class named by a decoded string, then runs two best-effort steps on it: a
     * reflective call with the host package name, and copying a field value from the host
     * Resources into the new one. Failure of either is only logged, and the result is still
     * returned.
     */
    public static final class ContextResourcesCreator {
        private static Resources createWithFallback(Context context, Resources originalResources,
                                                     AssetManager assetManager) {
            try {
                return createAndBindPackage(context, originalResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return FallbackResourcesCreator.create(originalResources, assetManager);
                } catch (Exception fallbackEx) {
                    fallbackEx.printStackTrace();
                    return new Resources(assetManager, originalResources.getDisplayMetrics(),
                            originalResources.getConfiguration());
                }
            }
        }

        private static Resources createAndBindPackage(Context context, Resources originalResources,
                                                       AssetManager assetManager) {
            Resources result = (Resources) ReflectUtils.constructInstanceByName(
                    StringDecoder.decodeString(new byte[] {}, 108),
                    assetManager,
                    originalResources.getDisplayMetrics(),
                    originalResources.getConfiguration());

            // Unlike the two steps below, a null here is not absorbed; it sends control to the
            // fallback tiers.
            if (result == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 131));
            }

            try {
                // Passes context.getPackageName(), so this creator needs a non-null context; a
                // failure here is logged and the field copy below still runs.
                ReflectUtils.invokeMethod(result,
                        StringDecoder.decodeString(new byte[] {}, 105),
                        context.getPackageName());
            } catch (Exception e) {
                SolderLog.e(
                        StringDecoder.decodeString(new byte[] {}, 25),
                        StringDecoder.decodeString(new byte[] {}, 3),
                        e);
            }

            try {
                // The value is read from the host object under one decoded name and written to the
                // new object under another decoded name.
                Object originalValue = ReflectUtils.readField(originalResources,
                        StringDecoder.decodeString(new byte[] {}, 187));
                ReflectUtils.setField(result, StringDecoder.decodeString(new byte[] {}, 129), originalValue);
            } catch (Exception e) {
                SolderLog.e(
                        StringDecoder.decodeString(new byte[] {}, 43),
                        StringDecoder.decodeString(new byte[] {}, 149),
                        e);
            }

            return result;
        }

        public static Resources create(Context context, Resources originalResources, AssetManager assetManager) {
            return createWithFallback(context, originalResources, assetManager);
        }
    }

    /**
     * Same three-tier pattern as ResourcesImplCreator; only the decoded class name and the null
     * message differ.
     */
    public static final class SimpleResourcesCreator {
        private static Resources createWithFallback(Resources originalResources, AssetManager assetManager) {
            try {
                return createByName(originalResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return FallbackResourcesCreator.create(originalResources, assetManager);
                } catch (Exception fallbackEx) {
                    fallbackEx.printStackTrace();
                    return new Resources(assetManager, originalResources.getDisplayMetrics(),
                            originalResources.getConfiguration());
                }
            }
        }

        private static Resources createByName(Resources originalResources, AssetManager assetManager) {
            Resources result = (Resources) ReflectUtils.constructInstanceByName(
                    StringDecoder.decodeString(new byte[] {}, 149),
                    assetManager,
                    originalResources.getDisplayMetrics(),
                    originalResources.getConfiguration());

            if (result == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 249));
            }
            return result;
        }

        public static Resources create(Resources originalResources, AssetManager assetManager) {
            return createWithFallback(originalResources, assetManager);
        }
    }

    /**
     * Same three-tier pattern again, with its own decoded class name and message; each failed
     * tier's exception is printed before moving on.
     */
    public static final class SubclassResourcesCreator {
        private static Resources createWithFallback(Resources originalResources, AssetManager assetManager) {
            try {
                return createByName(originalResources, assetManager);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return FallbackResourcesCreator.create(originalResources, assetManager);
                } catch (Exception fallbackEx) {
                    fallbackEx.printStackTrace();
                    return new Resources(assetManager, originalResources.getDisplayMetrics(),
                            originalResources.getConfiguration());
                }
            }
        }

        private static Resources createByName(Resources originalResources, AssetManager assetManager) {
            Resources result = (Resources) ReflectUtils.constructInstanceByName(
                    StringDecoder.decodeString(new byte[] {}, 48),
                    assetManager,
                    originalResources.getDisplayMetrics(),
                    originalResources.getConfiguration());

            if (result == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 211));
            }
            return result;
        }

        public static Resources create(Resources originalResources, AssetManager assetManager) {
            return createWithFallback(originalResources, assetManager);
        }
    }

    /**
     * Same three-tier pattern, but failed tiers are dropped without printing a stack trace.
     */
    public static final class GenericResourcesCreator {
        private static Resources createWithFallback(Resources originalResources, AssetManager assetManager) {
            try {
                return createByName(originalResources, assetManager);
            } catch (Exception e) {
                try {
                    return FallbackResourcesCreator.create(originalResources, assetManager);
                } catch (Exception fallbackEx) {
                    return new Resources(assetManager, originalResources.getDisplayMetrics(),
                            originalResources.getConfiguration());
                }
            }
        }

        private static Resources createByName(Resources originalResources, AssetManager assetManager) {
            Resources result = (Resources) ReflectUtils.constructInstanceByName(
                    StringDecoder.decodeString(new byte[] {}, 22),
                    assetManager,
                    originalResources.getDisplayMetrics(),
                    originalResources.getConfiguration());

            // Null is turned into an exception so the fallback tiers run, as in the other
            // creators.
            if (result == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 178));
            }
            return result;
        }

        public static Resources create(Resources originalResources, AssetManager assetManager) {
            return createWithFallback(originalResources, assetManager);
        }
    }
}
