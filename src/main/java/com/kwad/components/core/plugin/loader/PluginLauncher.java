/*
 * Loads an offline component either from the host's own class loader or through Solder's plugin
 * download-and-load pipeline, then passes a typed instance to the subclass through onLoaded. init
 * is the entry point: when enabled it stamps startTime and starts loading, otherwise it asks
 * Solder to clear the plugin. Subclasses supply the plugin id, name, version, host, class name,
 * tag and report id through abstract getters. The startTime and scene fields are shared by every
 * report call, so reported durations count from init and each report carries whatever scene the
 * listener callbacks last set.
 */
package com.kwad.components.core.plugin.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.kwad.components.core.ComponentsConfig;
import com.kwad.components.core.commerciallog.CommercialEventLogger;
import com.kwad.components.core.commerciallog.CommercialLogger;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.entry.Solder;
import com.kwad.library.solder.lib.PluginManager;
import com.kwad.library.solder.lib.core.BasePlugin;
import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.PluginListenerAdapter;
import com.kwad.library.solder.lib.meta.PluginInfo;
import com.kwad.library.solder.lib.request.PluginLoadRequest;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.service.ServiceProvider;
import com.app.util.StringDecoder;

public abstract class PluginLauncher<T extends IOfflineCompo<?>> {

    /**
     * Set only in init; until then it is zero, so getDuration would return the whole time since
     * boot.
     */
    private long startTime;
    /**
     * Starts empty, is overwritten in onPrepare and onReady, and is read by every scene-carrying
     * report and by onSuccess to decide the newPlugin flag.
     */
    private String scene = "";

    /**
     * Resolves getPluginClassName through the given loader, builds it with its no-arg constructor
     * and hands it to onLoaded. Any Throwable, such as a missing class, an inaccessible
     * constructor, a failed cast or an exception from onLoaded itself, is caught and reported with
     * code 4005 rather than propagated.
     */
    private void instantiatePlugin(Context context, boolean newPlugin, ClassLoader pluginClassLoader) {
        reportLoadStart();
        String pluginClassName = getPluginClassName();
        try {
            Class<?> pluginImplClass = pluginClassLoader.loadClass(pluginClassName);
            Object impl = pluginImplClass.newInstance();
            //noinspection unchecked
            T compo = (T) impl;
            Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 196) + compo.getClass().getName() + StringDecoder.decodeString(new byte[]{}, 215) + newPlugin + StringDecoder.decodeString(new byte[]{}, 115) + pluginClassLoader);
            // onLoaded runs inside the try, so an exception thrown by the subclass is also
            // reported as a 4005 failure.
            onLoaded(context, newPlugin, compo);
        } catch (Throwable throwable) {
            CommercialLogger.reportWithLevel(getReportId(), getDuration(), 4005, StringDecoder.decodeString(new byte[]{}, 84), scene);
            Logger2.e(getTag(), StringDecoder.decodeString(new byte[]{}, 76) + pluginClassName, throwable);
        }
    }

    /**
     * The local branch instantiates synchronously with newPlugin false; the remote branch returns
     * at once and instantiation happens later in onSuccess.
     */
    private void loadPlugin(Context context) {
        if (ComponentsConfig.useLocalPlugin) {
            // Uses the implementation from this class loader instead of a downloaded plugin.
            Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 131));
            instantiatePlugin(context, false, getClass().getClassLoader());
        } else {
            PluginInfo request = buildRequest();
            Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 144) + request);
            // Each public callback below casts its arguments and forwards to a private handler,
            // which first calls the adapter's matching super method and then logs and reports.
            Solder.loadPlugin(context, request, new PluginListenerAdapter() {

                // Set in onPrepare and read in onCompleted; if completion arrives without a
                // prepare, it is still zero and usedTime becomes the full elapsedRealtime.
                private long loadStart;

                private void onStart(final PluginLoadRequest event) {
                    super.onPluginStart(event);
                    Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 236));
                    CommercialLogger.reportWithReason(getReportId(), getDuration(), scene);
                }

                private void onDownloadComplete(final PluginLoadRequest event) {
                    super.onPluginDownloaded(event);
                    Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 226));
                    CommercialLogger.reportWithDetail(getReportId(), getDuration(), scene);
                }

                private void onPrepare(final PluginLoadRequest event) {
                    super.onPluginPrepare(event);
                    loadStart = SystemClock.elapsedRealtime();
                    // The scene recorded for later reports depends on whether the request is an
                    // upgrade.
                    scene = event.isUpgrade() ? StringDecoder.decodeString(new byte[]{}, 80) : StringDecoder.decodeString(new byte[]{}, 72);
                    Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 88));
                    CommercialEventLogger.reportMessage(getReportId(), getDuration(), scene);
                }

                private void onReady(final PluginLoadRequest event) {
                    super.onPluginReady(event);
                    Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 95));
                    // Overwrites the prepare-time scene, so reports after onReady and the
                    // comparison in onSuccess see this value.
                    scene = StringDecoder.decodeString(new byte[]{}, 129);
                    CommercialLogger.reportWithCount(getReportId(), getDuration(), event.getManager().getConfig().getVersionCode());
                }

                private void onSuccess(final PluginLoadRequest event, final PluginLoader loader) {
                    super.onPluginLoaded(event, loader);
                    Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 119));
                    CommercialLogger.reportWithMessage(getReportId(), getDuration(), scene);
                    // newPlugin is false only when scene equals the compared constant; otherwise
                    // the loaded plugin is treated as new.
                    instantiatePlugin(context,
                            !StringDecoder.decodeString(new byte[]{}, 162).equals(scene), loader.getPluginClassLoader());
                }

                private void onFailure(final PluginLoadRequest event, final PluginError error) {
                    super.onPluginFailed(event, error);
                    // State 1 triggers an extra event report in addition to the failure report
                    // below.
                    if (event.getState() == 1) {
                        CommercialEventLogger.reportWithIndex(getReportId(), getDuration(), error.getCode(), scene, error.getMessage());
                    }
                    CommercialLogger.reportWithLevel(getReportId(), getDuration(), error.getCode(), new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 9)).append(error.getMessage()).toString(), scene);
                    Logger2.d(getTag(), new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 200)).append(error).toString());
                }

                private void onCompleted(final PluginLoadRequest event) {
                    super.onPluginCompleted(event);
                    Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 254));
                    // Measures prepare-to-completion time, unlike getDuration which counts from
                    // init; e.g. prepare at 5,000 ms and completion at 5,800 ms gives 800.
                    long usedTime = SystemClock.elapsedRealtime() - loadStart;
                    CommercialEventLogger.reportDuration(getReportId(), getDuration(), usedTime, scene);
                }

                // These casts assume the Solder pipeline always passes PluginLoadRequest and
                // PluginLoader instances; any other subtype throws ClassCastException inside the
                // callback.
                @Override
                public final void onPluginPrepare(PluginRequest event) {
                    onPrepare((PluginLoadRequest) event);
                }

                @Override
                public final void onPluginStart(PluginRequest event) {
                    onStart((PluginLoadRequest) event);
                }

                @Override
                public final void onPluginDownloaded(PluginRequest event) {
                    onDownloadComplete((PluginLoadRequest) event);
                }

                @Override
                public final void onPluginReady(PluginRequest event) {
                    onReady((PluginLoadRequest) event);
                }

                @Override
                public final void onPluginFailed(PluginRequest event, PluginError error) {
                    onFailure((PluginLoadRequest) event, error);
                }

                @Override
                public final void onPluginLoaded(PluginRequest event, BasePlugin plugin) {
                    onSuccess((PluginLoadRequest) event, (PluginLoader) plugin);
                }

                @Override
                public final void onPluginCompleted(PluginRequest event) {
                    onCompleted((PluginLoadRequest) event);
                }
            });
        }
    }

    /**
     * Example: init at 10,000 ms elapsedRealtime and a report at 10,350 ms gives 350.
     */
    private long getDuration() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    /**
     * Every request asks for an update and is marked not installed; the download path is the
     * server host after IdcManager host rewriting, and the checksum field carries getPluginName.
     */
    private PluginInfo buildRequest() {
        PluginInfo request = new PluginInfo();
        request.name = getPluginId();
        request.needsUpdate = true;
        request.installed = false;
        request.filePath = IdcManager.getInstance().replaceHost(getServerHost());
        request.version = getPluginVersion();
        request.checksum = getPluginName();
        // Only in debug mode does the request get an entry path, taken from getPluginSignature,
        // and the debuggable flag.
        if (ComponentsConfig.pluginDebugEnabled) {
            request.entryPath = getPluginSignature();
            request.debuggable = true;
        }
        // Missing configuration is only reported with code 6001; the request is still returned and
        // loading goes ahead with the empty values.
        if (TextUtils.isEmpty(getPluginName())
                || TextUtils.isEmpty(getPluginId())
                || TextUtils.isEmpty(getPluginVersion())
                || TextUtils.isEmpty(getServerHost())) {
            CommercialLogger.reportWithLevel(getReportId(), getDuration(), 6001, StringDecoder.decodeString(new byte[]{}, 64), scene);
        }
        return request;
    }

    /**
     * Called at the start of instantiatePlugin on both the local and remote paths, before the
     * class is resolved.
     */
    private void reportLoadStart() {
        Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 181) + getDuration());
        CommercialLogger.reportSimple(getReportId(), getDuration());
    }

    /**
     * Public so callers can report a failure after loading; the code is fixed at 5001 and the
     * caller's errorCode is appended to the message.
     */
    public final void reportFailure(final int errorCode) {
        Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 94) + getDuration());
        CommercialLogger.reportWithLevel(getReportId(), getDuration(), 5001, new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 50)).append(errorCode).toString(), scene);
    }

    /**
     * The version reported comes from the global PluginManager config, not from the request built
     * for this launcher.
     */
    public final void reportFinish() {
        Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 231) + getDuration());
        int pluginVersion = PluginManager.get().getConfig().getVersionCode();
        CommercialLogger.reportWithValue(getReportId(), getDuration(), pluginVersion);
    }

    /**
     * Any Throwable thrown synchronously here, including from loadPlugin or the local-path
     * instantiation, goes to reportSdkCaughtException and is not rethrown.
     */
    public final void init(Context context) {
        try {
            if (isEnabled()) {
                // Must be set before the first report so that every duration is measured from this
                // point.
                startTime = SystemClock.elapsedRealtime();
                CommercialLogger.reportBasic(getReportId(), getDuration());
                Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 136));
                loadPlugin(context);
            } else {
                // Failures while clearing a disabled plugin are ignored silently so they never
                // reach the outer handler.
                try {
                    Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 36));
                    Solder.clearPlugin(context, getPluginId());
                } catch (Throwable ignore) {
                }
            }
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public abstract boolean isEnabled();

    public abstract String getServerHost();

    public abstract String getTag();

    public abstract String getReportId();

    public abstract String getPluginName();

    public abstract String getPluginId();

    public abstract String getPluginVersion();

    public abstract String getPluginSignature();

    public abstract String getPluginClassName();

    /**
     * Called at most once per successful load; newPlugin is false on the local class-loader path
     * and otherwise follows the scene check in onSuccess.
     */
    public abstract void onLoaded(Context context, boolean newPlugin, T plugin);
}
