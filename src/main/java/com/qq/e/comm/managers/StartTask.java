/*
 * Runnable that fetches the host's POFactory without forcing it, starts the factory with the
 * caller from getStartCaller(1), and reports the outcome to an optional OnStartListener.
 */
package com.qq.e.comm.managers;

import com.app.util.StringDecoder;
import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public class StartTask implements Runnable {
    public final SdkCore host;
    public final GDTAdSdk.OnStartListener listener;

    public StartTask(SdkCore host, GDTAdSdk.OnStartListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            POFactory factory = host.CHANNEL_ID.getPOFactory(false, false);
            // A null factory counts as a failure with no exception thrown, so the listener
            // receives a newly built Exception instead.
            if (factory != null) {
                factory.start(host.CHANNEL_ID.getStartCaller(1));
                // Success is reported only after factory.start has returned.
                if (listener != null) {
                    listener.onStartSuccess();
                }
            } else {
                if (listener != null) {
                    listener.onStartFailed(new Exception(StringDecoder.decodeString(new byte[]{}, 68)));
                }
            }
        } catch (PluginException e) {
            // Plugin errors are logged first, then passed to the listener as the failure cause.
            GDTLogger.e(e.getMessage(), e);
            if (listener != null) {
                listener.onStartFailed(e);
            }
        }
    }

}
