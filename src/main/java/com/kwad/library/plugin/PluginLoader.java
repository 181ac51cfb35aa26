/*
 * Loads a plugin package at a given path into its own class loader and resources for the host app.
 * loadPlugin runs the base load, then makes an optimized-code directory beside the package. On
 * Android 14 and later it marks the files read-only, then builds a PluginClassLoader2 whose parent
 * is the host's loader, and finally resolves resources. The loader and resources are kept in
 * fields returned by the getters, which stay null until loadPlugin has set them.
 */
package com.kwad.library.plugin;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.app.util.StringDecoder;
import com.kwad.library.plugin.classloader.ParentDexLoader;
import com.kwad.library.plugin.classloader.PluginClassLoader2;
import com.kwad.library.plugin.resources.ResourcesInjector;
import com.kwad.library.solder.lib.DexPluginLoader;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.CommonUtils;

import app.core.logging.base.output.console.Logger2;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.IOException;

public final class PluginLoader extends DexPluginLoader {

    private Resources pluginResources;
    private PluginClassLoader2 pluginClassLoader;

    public PluginLoader(String pkgName) {
        super(pkgName);
    }

    /**
     * Builds the plugin loader over the package file. pluginSpec.api becomes the exact class names
     * and pluginSpec.dependencies the name prefixes that PluginClassLoader2 resolves parent-first.
     */
    private PluginClassLoader2 createPluginClassLoader(File optimizedDirectory, File pluginFile) {
        // Below API 26 the platform writes optimized dex into this directory, so it is made
        // readable and writable first. If that still fails, null is passed instead of an unusable
        // directory. From API 26 the platform ignores the argument, so no checks run.
        if (Build.VERSION.SDK_INT < 26) {
            if (!optimizedDirectory.canRead()) {
                optimizedDirectory.setReadable(true);
            }
            if (!optimizedDirectory.canWrite()) {
                optimizedDirectory.setWritable(true);
            }
            if (!optimizedDirectory.canRead() || !optimizedDirectory.canWrite()) {
                optimizedDirectory = null;
            }
        }
        ParentDexLoader parentDexLoader =
                new ParentDexLoader((BaseDexClassLoader) PluginLoader.class.getClassLoader());
        return new PluginClassLoader2(
                parentDexLoader,
                pluginFile.getAbsolutePath(),
                optimizedDirectory,
                nativeLibDir.getAbsolutePath(),
                pluginSpec.api,
                pluginSpec.dependencies);
    }

    /**
     * Returns a directory next to the plugin file, named by pluginConfig, creating it if needed;
     * for example /data/x/p.apk gives /data/x/<that name>. An IOException here becomes LoadError
     * 4002 in loadPlugin.
     */
    private File createOptimizedDir2(File srcFile) throws IOException {
        File outputDir = new File(srcFile.getParentFile(), pluginConfig.getOptimizedDirName());
        CommonUtils.ensureDirectory(outputDir);
        return outputDir;
    }

    @Override
    public final void loadPlugin(Context hostContext, String pluginPkg) throws PluginError.LoadError {
        // The base load runs first; inherited state such as nativeLibDir, pluginSpec and
        // pluginConfig is read only after it.
        super.loadPlugin(hostContext, pluginPkg);

        File apkFile = new File(pluginPkg);

        File optimizedDirectory;
        try {
            optimizedDirectory = createOptimizedDir2(apkFile);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4002);
        }

        try {
            // Android 14 rejects writable dynamically loaded code for apps targeting API 34, so
            // both the package and the directory are made read-only then. Any failure here is
            // ignored and loading goes on.
            if (Build.VERSION.SDK_INT >= 34 && hostContext != null && hostContext.getApplicationInfo().targetSdkVersion >= 34) {
                apkFile.setReadOnly();
                optimizedDirectory.setReadOnly();
            }
        } catch (Throwable throwable) {
        }

        // Built before the resources, so if resource creation then fails with LoadError 4006, this
        // field already holds the new loader.
        pluginClassLoader = createPluginClassLoader(optimizedDirectory, apkFile);

        try {
            pluginResources = ResourcesInjector.getOrCreateResources(hostContext, hostContext.getResources(), pluginPkg);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            throw new PluginError.LoadError(e, 4006);
        }

        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 114)).append(pluginClassLoader).append(StringDecoder.decodeString(new byte[]{}, 51)).append(pluginResources);
    }

    public final Resources getResources() {
        return pluginResources;
    }

    public final PluginClassLoader2 getPluginClassLoader() {
        return pluginClassLoader;
    }
}
