/*
 * Launches the offline Tk plugin component as a singleton, gated by TkConfig, and tells registered
 * listeners when it has loaded. startOffline stamps the start time and calls the inherited init.
 * onLoaded then initializes the loaded ITkOfflineCompo. On success it registers a TkCompoDelegate
 * as the TkComponent, sets the loaded flag, notifies listeners with load type, source and timings,
 * sends a load report and marks the launch finished. Listeners added after loading get an
 * immediate callback, and a request callback refreshes the delegate's configs on each config
 * update.
 */
package com.kwad.components.offline.tk;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.plugin.api.tk.TkComponent;
import com.kwad.components.core.plugin.api.tk.TkLoadListener;
import com.kwad.components.core.plugin.loader.OfflineCompoInitializer;
import com.kwad.components.core.plugin.loader.PluginLauncher;
import com.kwad.components.core.request.RequestHelper;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.tk.ITkOfflineCompo;
import com.kwad.components.offline.api.tk.TkLoggerReporter;
import com.kwad.components.offline.api.tk.model.report.TKDownloadMsg;
import com.kwad.library.solder.lib.PluginManager;
import com.kwad.sdk.SdkInitializer;
import com.kwad.sdk.components.ComponentProvider;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.tk.TkConfig;
import com.kwad.sdk.service.ServiceProvider;
import com.app.util.StringDecoder;


import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TkCompo extends PluginLauncher {

    // Set when offline initialization is triggered, used to measure the offline load time
    private static long initStartTime;

    /**
     * Copy-on-write lets notifyListeners iterate while other threads add or remove listeners,
     * without ConcurrentModificationException.
     */
    private final List<TkLoadListener> listeners = new CopyOnWriteArrayList();
    /**
     * Becomes true only after successful registration; addListener reads it to decide whether to
     * call a new listener immediately.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    public static final class Holder {
        private static final TkCompo INSTANCE = new TkCompo();

        public static TkCompo getInstance() {
            return INSTANCE;
        }
    }

    @InvokeBy(invokerClass = OfflineCompoInitializer.class, methodId = "initOC")
    public static void startOffline(Context context) {
        // Stamped before init, so offlineLoadTime in initCompo covers the span from here up to
        // onLoaded.
        initStartTime = SystemClock.elapsedRealtime();
        TkCompo.getInstance().init(context);
    }

    private TkCompo() {
    }

    /**
     * Each listener gets its own try block, so one that throws is reported and the rest are still
     * called.
     */
    private void notifyListeners(int type, int from, long soLoadTime, long offLoadTime) {
        for (TkLoadListener listener : this.listeners) {
            try {
                listener.onTkLoaded(type, from, soLoadTime, offLoadTime);
            } catch (Throwable th) {
                ServiceProvider.reportSdkCaughtException(th);
            }
        }
    }

    public static TkCompo getInstance() {
        return Holder.getInstance();
    }

    @Override
    public String getPluginId() {
        // Decoded identity strings handed to PluginLauncher, as in the other launcher.
        return StringDecoder.decodeString(new byte[]{}, 12);
    }

    @Override
    public String getPluginVersion() {
        return StringDecoder.decodeString(new byte[]{}, 78);
    }

    @Override
    public String getPluginName() {
        return StringDecoder.decodeString(new byte[]{}, 43);
    }

    @Override
    public String getPluginClassName() {
        return StringDecoder.decodeString(new byte[]{}, 180);
    }

    @Override
    public String getServerHost() {
        return StringDecoder.decodeString(new byte[]{}, 220);
    }

    @Override
    public String getReportId() {
        return StringDecoder.decodeString(new byte[]{}, 206);
    }

    @Override
    public String getPluginSignature() {
        return StringDecoder.decodeString(new byte[]{}, 91);
    }

    @Override
    public String getTag() {
        return StringDecoder.decodeString(new byte[]{}, 131);
    }

    @Override
    public boolean isEnabled() {
        return TkConfig.isTkEnabled();
    }

    @Override
    public void onLoaded(Context context, boolean isSo, IOfflineCompo offlineCompo) {
        // The cast requires an ITkOfflineCompo; any other type throws ClassCastException before
        // init.
        initCompo(context, isSo, (ITkOfflineCompo) offlineCompo);
    }

    private void initCompo(Context context, boolean isSo, ITkOfflineCompo iTkOfflineCompo) {
        // elapsedRealtime marks the start of plugin init for the so load time taken at success.
        // offlineLoadTime is fixed now as the time since startOffline: a stamp of 1000 ms and a
        // call at 1350 ms give 350 ms. If startOffline never ran, initStartTime is 0 and the value
        // is the whole uptime.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final long offlineLoadTime = SystemClock.elapsedRealtime() - initStartTime;
        iTkOfflineCompo.init(context, new TkInitParams(), new InitCallBack() {
            @Override
            public final void onSuccess(boolean isLoadFormLocal) {
                try {
                    Class<TkComponent> cls = TkComponent.class;
                    TkCompoDelegate delegate = new TkCompoDelegate(iTkOfflineCompo);
                    ComponentProvider.register(cls, delegate);
                    // Set before listeners are notified, so addListener calls from here on make
                    // their own immediate callback.
                    TkCompo.this.loaded.set(true);
                    // 2 for a local load or an so load, 1 otherwise
                    int type = isLoadFormLocal ? 2 : 1;
                    // from is 2 when the loader reports a native so load, 1 otherwise.
                    int from = isSo ? 2 : 1;
                    // The so load time is the time since initCompo began: init at 5000 ms and
                    // success at 5120 ms give 120 ms.
                    notifyListeners(type, from, SystemClock.elapsedRealtime() - elapsedRealtime, offlineLoadTime);
                    // The report carries download state 3, both load timings, the time since SDK
                    // init started and the plugin manager's thread-pool core size. The clock is
                    // read again for each field, so values can differ slightly from those sent to
                    // listeners.
                    TkLoggerReporter.get().reportTKSOLoad(StringDecoder.decodeString(new byte[]{}, 69),
                            new TKDownloadMsg()
                                    .setDownloadState(3)
                                    .setOfflineLoadTime(offlineLoadTime)
                                    .setSoLoadTime(SystemClock.elapsedRealtime() - elapsedRealtime)
                                    .setInitSdkTimeConsuming(SystemClock.elapsedRealtime() - SdkInitializer.getInstance().getInitStartTime())
                                    .setThreadPoolCoreSize(PluginManager.getInstance().getConfig().getThreadPoolCoreSize())
                                    .setOfflineSource(from)
                                    .setSoSource(type)
                                    .toJson());
                    // Reported only after registration, the listener notification and the load
                    // report have run.
                    TkCompo.this.reportFinish();
                    RequestHelper.addCallback(new RequestHelper.Callback() {
                        private void updateConfigs() {
                            // Only the delegate's configs are refreshed here; the logger is left
                            // unchanged.
                            delegate.updateConfigs();
                        }

                        @Override
                        // RequestHelper.Callback
                        public final void onConfigReceived(@NonNull SdkConfigData sdkConfigData) {
                            updateConfigs();
                        }

                        @Override
                        // RequestHelper.Callback
                        public final void onConfigReady() {
                            updateConfigs();
                        }
                    });
                } catch (Throwable th) {
                    ServiceProvider.reportSdkCaughtException(th);
                }
            }

            @Override
            public final void onError(int errorCode) {
                // A failed init leaves loaded false and registers nothing, so listeners are never
                // notified.
                TkCompo.this.reportFailure(errorCode);
            }
        });
    }

    /**
     * Null is ignored. If loading has already finished, the listener is called at once with the
     * fixed values 1, 1, 0, 0 rather than the real load data. It is then added, so it also
     * receives any later notifyListeners call.
     */
    public final void addListener(TkLoadListener foundationListener) {
        if (foundationListener == null) {
            return;
        }
        try {
            if (this.loaded.get()) {
                foundationListener.onTkLoaded(1, 1, 0L, 0L);
            }
            this.listeners.add(foundationListener);
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Null is ignored, and removing a listener that was never added has no effect.
     */
    public final void removeListener(TkLoadListener foundationListener) {
        if (foundationListener == null) {
            return;
        }
        this.listeners.remove(foundationListener);
    }
}
