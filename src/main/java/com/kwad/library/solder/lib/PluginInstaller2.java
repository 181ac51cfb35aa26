/*
 * Loads plugins for a PluginTask and caches the loaded instances by plugin name. loadPlugin is the
 * entry point: it reports the start and checks for cancellation. It then reuses a cached plugin
 * that is still loaded, or picks an installed version from the task's version list, or asks the
 * manager's updater for one. Next it calls installPlugin while the task state is 2, 3 or 4.
 * installPlugin resolves the plugin through the task's loader factory, reuses a repository copy or
 * downloads one, initializes it with the application context and caches it. Outcomes are reported
 * through the static notify helpers, which set the task state and forward to the manager's
 * listeners.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;


import com.app.util.StringDecoder;
import com.kwad.library.solder.lib.core.LoadedPlugin;
import com.kwad.library.solder.lib.core.PluginLoader;
import com.kwad.library.solder.lib.core.PluginManager;
import com.kwad.library.solder.lib.core.PluginTask;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.meta.PluginInfo;
import com.kwad.library.solder.lib.meta.PluginVersion;
import com.kwad.sdk.utils.CommonUtils;
import com.kwad.sdk.utils.NetworkUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginInstaller2 implements PluginLoader {
    private final Context mContext;
    /**
     * Keyed by plugin name, and only gains entries through cachePlugin, so every stored plugin was
     * loaded when it was put; a later put for the same name replaces the earlier one.
     */
    private final ConcurrentHashMap<String, LoadedPlugin> plugins = new ConcurrentHashMap<>();

    /**
     * Sets state 8 and then calls onRemoved, so listeners read the new state from the task.
     */
    private static void notifyRemoved(PluginTask pluginTask) {
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 153)).append(pluginTask.getState());
        pluginTask.setState(8);
        pluginTask.getManager().getListeners().onRemoved(pluginTask);
    }

    /**
     * State 5 is set before onReady runs, so a listener that inspects the task already sees it.
     */
    private static void notifyReady(PluginTask pluginTask, LoadedPlugin loadedPlugin) {
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 50)).append(pluginTask.getState());
        pluginTask.setState(5);
        pluginTask.getManager().getListeners().onReady(pluginTask, loadedPlugin);
    }

    /**
     * The error is stored on the task before onFailed, so listeners can read it either from the
     * argument or from the task.
     */
    private static void notifyFailed(PluginTask pluginTask, PluginError pluginError) {
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 182)).append(pluginTask.getState());
        pluginTask.setState(6);
        pluginTask.setError(pluginError);
        pluginTask.getManager().getListeners().onFailed(pluginTask, pluginError);
    }

    private static void notifyInstalled(PluginTask pluginTask) {
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 11)).append(pluginTask.getState());
        pluginTask.setState(7);
        pluginTask.getManager().getListeners().onInstalled(pluginTask);
    }

    /**
     * Unlike the other helpers, this one leaves the task state unchanged.
     */
    private static void notifyStarted(PluginTask pluginTask) {
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 81)).append(pluginTask.getState());
        pluginTask.getManager().getListeners().onStarted(pluginTask);
    }

    private static void notifyCanceled(PluginTask pluginTask) {
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 77)).append(pluginTask.getState());
        pluginTask.setState(0);
        pluginTask.getManager().getListeners().onCanceled(pluginTask);
    }

    /**
     * Throws LoadError or InstallError to loadPlugin, which reports them through notifyFailed; on
     * success it always reports installed (state 7) before returning.
     */
    private LoadedPlugin installPlugin(PluginTask pluginTask) throws PluginError.InstallError, PluginError.LoadError {
        String sourcePath = pluginTask.getSourcePath();
        // The loader factory is chosen by the task's source path; the path on the returned plugin
        // is the source file, which may later be deleted.
        LoadedPlugin plugin = pluginTask.getLoaderFactory(sourcePath).load(pluginTask.getInfo());
        String path = plugin.getPath();
        File file = new File(path);
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 201)).append(pluginTask.getPluginName())
                .append(StringDecoder.decodeString(new byte[]{}, 25)).append(path);
        PluginManager manager = pluginTask.getManager();
        // A missing source file ends the install with LoadError code 3001.
        if (!file.exists()) {
            throw new PluginError.LoadError(StringDecoder.decodeString(new byte[]{}, 32), 3001);
        }
        String pluginName = pluginTask.getPluginName();
        String version = pluginTask.getVersion();
        LoadedPlugin loadedPlugin = getLoadedPlugin(pluginName);
        // An entry cached under the same name that is still loaded wins: the freshly loaded object
        // is dropped and the cached one is returned, still reported as installed.
        if (loadedPlugin != null) {
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 75)).append(version);
            notifyInstalled(pluginTask);
            return loadedPlugin;
        }
        plugin.setPluginName(pluginName);
        plugin.setVersion(version);
        // If the repository already holds this name and version for the task's download mode and
        // the file is available, that copy is used and nothing is downloaded; the source file is
        // kept in this branch.
        if (manager.getRepository().hasVersion(pluginName, version, pluginTask.getDownloadMode())) {
            String pluginPath = manager.getRepository().getPluginPath(pluginName, version);
            if (CommonUtils.isFileAvailable(pluginPath)) {
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 107)).append(pluginName);
                plugin.setPath(pluginPath);
                plugin.init(this.mContext, pluginPath);
                cachePlugin(pluginName, plugin);
                notifyInstalled(pluginTask);
                return plugin;
            }
        }
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 19)).append(pluginName);
        // Otherwise the repository supplies the path via downloadPlugin, and the plugin is
        // initialized from that path.
        String downloadedPath = manager.getRepository().downloadPlugin(plugin);
        plugin.setPath(downloadedPath);
        plugin.init(this.mContext, downloadedPath);
        cachePlugin(pluginName, plugin);
        // The source file is deleted only when its path ends with the environment's plugin suffix.
        if (path.endsWith(manager.getEnvironment().getPluginSuffix())) {
            CommonUtils.delete(path);
        }
        notifyInstalled(pluginTask);
        return plugin;
    }

    @Override
    public final synchronized LoadedPlugin getLoadedPlugin(String str) {
        LoadedPlugin loadedPlugin = this.plugins.get(str);
        return (loadedPlugin == null || loadedPlugin.isLoaded()) ? loadedPlugin : null;
    }

    public PluginInstaller2(Context context) {
        // The application context is what later reaches plugin.init, not the context passed in.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Null or unloaded plugins are ignored, keeping the rule that the map holds only loaded
     * plugins.
     */
    private synchronized void cachePlugin(String str, LoadedPlugin loadedPlugin) {
        if (loadedPlugin != null && loadedPlugin.isLoaded()) {
            this.plugins.put(str, loadedPlugin);
        }
    }

    @Override
    public final void loadPlugin(@NonNull PluginTask pluginTask) {
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 16)).append(pluginTask.getPluginName());
        pluginTask.setMessage(StringDecoder.decodeString(new byte[]{}, 196));
        notifyStarted(pluginTask);
        // Cancellation is checked after onStarted, so a canceled task sees onStarted followed by
        // onCanceled with state 0.
        if (pluginTask.isCanceled()) {
            notifyCanceled(pluginTask);
            return;
        }
        // The cache is read directly here rather than through getLoadedPlugin, and an entry is
        // reused only if it is still loaded.
        LoadedPlugin loadedPlugin = this.plugins.get(pluginTask.getPluginName());
        if (loadedPlugin != null && loadedPlugin.isLoaded()) {
            pluginTask.setPlugin(loadedPlugin);
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 246)).append(pluginTask.getPluginName())
                    .append(StringDecoder.decodeString(new byte[]{}, 235)).append(loadedPlugin.getPath());
            notifyReady(pluginTask, loadedPlugin);
            return;
        }
        PluginInfo info = pluginTask.getInfo();
        // Without a PluginInfo the wifi rules below cannot be read, so the task fails with
        // LoadError code 2006.
        if (info == null) {
            notifyFailed(pluginTask, new PluginError.LoadError(StringDecoder.decodeString(new byte[]{}, 174), 2006));
            return;
        }
        List<PluginVersion> pluginVersions = pluginTask.getPluginVersions();
        PluginVersion pluginVersion = null;
        if (pluginVersions != null && (!pluginVersions.isEmpty())) {
            // keep the requested version, drop every other installed one
            for (PluginVersion candidate : pluginVersions) {
                // The task version must be non-null here, since equals is called on it; if several
                // entries match, the last one is kept.
                if (pluginTask.getVersion().equals(candidate.version)) {
                    pluginVersion = candidate;
                } else {
                    pluginTask.getManager().getRepository().removeVersion(pluginTask.getPluginName(), candidate.version);
                }
            }
        }
        if (pluginVersion == null) {
            // Off wifi the task fails with code 2007 when info.wifiOnly is set, or when
            // wifiOnlyOnRetry is set and this is a retry. Example: wifiOnly false, wifiOnlyOnRetry
            // true, retries 0 proceeds to the update; the same task with retries 1 on a mobile
            // network fails.
            if (!NetworkUtils.isWifiConnected(this.mContext)
                    && (info.wifiOnly || info.wifiOnlyOnRetry && pluginTask.getRetries() > 0)) {
                notifyFailed(pluginTask, new PluginError.NotWifiDownloadError(StringDecoder.decodeString(new byte[]{}, 253), 2007));
                return;
            }
            try {
                // When update returns false, this method ends without calling any listener.
                if (!pluginTask.getManager().getUpdater().update(pluginTask)) {
                    return;
                }
            } catch (Throwable th) {
                // Any throwable from the updater becomes an UpdateError with code 2006.
                notifyFailed(pluginTask, new PluginError.UpdateError(th, 2006));
                return;
            }
        } else {
            // For an installed version, the plugin file and install path both point to the
            // repository path, and state 2 lets the check below proceed.
            String pluginPath = pluginTask.getManager().getRepository().getPluginPath(pluginVersion.name, pluginVersion.version);
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 28)).append(pluginPath);
            pluginTask.setPluginFile(pluginPath);
            pluginTask.setInstallPath(pluginPath);
            pluginTask.setState(2);
            pluginTask.setVersion(pluginVersion.version);
        }
        PluginError error;
        // Only states 2, 3 and 4 go on to install; any other state left by the updater fails with
        // InstallError code 2002.
        if (pluginTask.getState() == 2 || pluginTask.getState() == 3 || pluginTask.getState() == 4) {
            String sourcePath = pluginTask.getSourcePath();
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 56)).append(pluginTask.getPluginName())
                    .append(StringDecoder.decodeString(new byte[]{}, 218)).append(sourcePath);
            // A null or empty source path fails with LoadError code 2009 before any install work.
            if (TextUtils.isEmpty(sourcePath)) {
                notifyFailed(pluginTask, new PluginError.LoadError(StringDecoder.decodeString(new byte[]{}, 83), 2009));
                return;
            } else if (pluginTask.isCanceled()) {
                notifyCanceled(pluginTask);
                return;
            } else {
                try {
                    loadedPlugin = installPlugin(pluginTask);
                    pluginTask.setPlugin(loadedPlugin);
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 72)).append(pluginTask.getPluginName())
                            .append(StringDecoder.decodeString(new byte[]{}, 246)).append(sourcePath);
                    notifyReady(pluginTask, loadedPlugin);
                    return;
                } catch (PluginError.LoadError | PluginError.InstallError e) {
                    error = e;
                } catch (Throwable th) {
                    SolderLog.e(StringDecoder.decodeString(new byte[]{}, 6),
                            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 32)).append(sourcePath).toString(), th);
                    notifyFailed(pluginTask, new PluginError.InstallError(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 192))
                            .append(th.getMessage()).toString(), 4004));
                    return;
                }
            }
        } else {
            error = new PluginError.InstallError(StringDecoder.decodeString(new byte[]{}, 85), 2002);
        }
        notifyFailed(pluginTask, error);
    }
}
