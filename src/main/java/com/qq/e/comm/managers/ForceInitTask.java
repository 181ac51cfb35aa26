/*
 * Runnable that loads the host's POFactory through CHANNEL_ID, passing forceInit and true, and
 * records success in host.resultListener.
 */
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.util.GDTLogger;

public class ForceInitTask implements Runnable{
    public final SdkCore host;
    public final boolean forceInit;

    public ForceInitTask(SdkCore host, boolean forceInit) {
        this.host = host;
        this.forceInit = forceInit;
    }

    @Override
    public void run() {
        try {
            host.CHANNEL_ID.getPOFactory(forceInit, true);
            // This runs only if getPOFactory did not throw, so a PluginException leaves the flag
            // unchanged.
            host.resultListener = true;
        } catch (PluginException e) {
            GDTLogger.e(e.getMessage(), e);
        }
    }

}
