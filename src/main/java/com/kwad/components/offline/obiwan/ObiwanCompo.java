/*
 * Launches an offline plugin component as a lazily built singleton, gated by the boolean config
 * item boolConfig95. The loader calls startOffline, which starts the inherited init flow. When
 * PluginLauncher hands back the loaded IOfflineCompo through onLoaded, it is initialized with
 * ObiwanInitParams. On success it is wrapped in an ObiwanCompoDelegate, registered as the
 * ObiwanComponent and wired into Logger2, the launch is reported finished, and a request callback
 * re-applies logging and delegate configs on each config update. An init error is reported with
 * its code.
 */
package com.kwad.components.offline.obiwan;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.plugin.api.obiwan.ObiwanComponent;
import com.kwad.components.core.plugin.loader.OfflineCompoInitializer;
import com.kwad.components.core.plugin.loader.PluginLauncher;
import com.kwad.components.core.request.RequestHelper;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.obiwan.IObiwanOfflineCompo;
import com.kwad.sdk.components.ComponentProvider;
import com.kwad.sdk.core.config.ConfigDefaults;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.service.ServiceProvider;
import com.app.util.StringDecoder;


public final class ObiwanCompo extends PluginLauncher {

    /**
     * The JVM initializes this nested class on the first getInstance call, so the instance is
     * created once, on demand, without explicit locking.
     */
    public static final class Holder {
        private static final ObiwanCompo INSTANCE = new ObiwanCompo();

        public static ObiwanCompo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Entry point named by the InvokeBy annotation for the offline-component initializer; it only
     * starts the inherited init flow on the shared instance.
     */
    @InvokeBy(invokerClass = OfflineCompoInitializer.class, methodId = "initOC")
    public static void startOffline(Context context) {
        ObiwanCompo.getInstance().init(context);
    }

    private ObiwanCompo() {
    }

    private static ObiwanCompo getInstance() {
        return Holder.getInstance();
    }

    @Override
    public String getPluginId() {
        // Each identity string is decoded by StringDecoder from an inline array and key and handed
        // to PluginLauncher through these overrides.
        return StringDecoder.decodeString(new byte[]{}, 37);
    }

    @Override
    public String getPluginVersion() {
        return StringDecoder.decodeString(new byte[]{}, 61);
    }

    @Override
    public String getPluginName() {
        return StringDecoder.decodeString(new byte[]{}, 90);
    }

    @Override
    public String getPluginClassName() {
        return StringDecoder.decodeString(new byte[]{}, 185);
    }

    @Override
    public String getServerHost() {
        return StringDecoder.decodeString(new byte[]{}, 231);
    }

    @Override
    public String getReportId() {
        return StringDecoder.decodeString(new byte[]{}, 80);
    }

    @Override
    public String getPluginSignature() {
        return StringDecoder.decodeString(new byte[]{}, 79);
    }

    @Override
    public String getTag() {
        return StringDecoder.decodeString(new byte[]{}, 156);
    }

    @Override
    public boolean isEnabled() {
        // Read from ConfigManager on every call, so the gate follows the latest config. The same
        // key decides whether plugin logging stays on in the config callback below.
        return ConfigManager.getItemValue(ConfigDefaults.boolConfig95).booleanValue();
    }

    @Override
    public void onLoaded(Context context, boolean isSo, IOfflineCompo offlineCompo) {
        // The cast requires the loader to deliver an IObiwanOfflineCompo; any other type throws
        // ClassCastException before init runs.
        initOfflineCompo(context, (IObiwanOfflineCompo) offlineCompo);
    }

    private void initOfflineCompo(Context context, IObiwanOfflineCompo iObiwanOfflineCompo) {
        iObiwanOfflineCompo.init(context, new ObiwanInitParams(), new InitCallBack() {
            @Override // com.kwad.components.offline.api.InitCallBack
            public final void onSuccess(boolean isLoadFromLocal) {
                // The whole success path is guarded, so an exception during registration or
                // callback wiring is reported rather than thrown back into the plugin's callback.
                try {
                    Class<ObiwanComponent> cls = ObiwanComponent.class;
                    ObiwanCompoDelegate delegate = new ObiwanCompoDelegate(iObiwanOfflineCompo);
                    ComponentProvider.register(cls, delegate);
                    Logger2.setLogger(new ObiwanLogger(delegate.getLog()));
                    // Runs only after registration and logger setup, so the finished report comes
                    // after the component is available from ComponentProvider.
                    ObiwanCompo.this.reportFinish();
                    // A freshly received config and a ready config both trigger the same refresh.
                    RequestHelper.addCallback(new RequestHelper.Callback() {
                        private void updateConfigs() {
                            // Passing null when the flag is off lets a later config change turn
                            // plugin logging off, and back on, after load.
                            Logger2.setLogger(ConfigManager.getBoolean(ConfigDefaults.boolConfig95) ? new ObiwanLogger(delegate.getLog()) : null);
                            delegate.updateConfigs();
                        }

                        @Override // RequestHelper.Callback
                        public final void onConfigReceived(@NonNull SdkConfigData sdkConfigData) {
                            updateConfigs();
                        }

                        @Override // RequestHelper.Callback
                        public final void onConfigReady() {
                            updateConfigs();
                        }
                    });
                } catch (Throwable th) {
                    ServiceProvider.reportSdkCaughtException(th);
                }
            }

            @Override // com.kwad.components.offline.api.InitCallBack
            public final void onError(int errorCode) {
                // A failed init skips registration, so no ObiwanComponent is provided.
                ObiwanCompo.this.reportFailure(errorCode);
            }
        });
    }
}
