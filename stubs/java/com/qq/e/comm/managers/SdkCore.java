// Stand-in for the Tencent GDT ad SDK's core (outside GDT ad SDK, not available here): holds the app id given to
// GDTAdSdk-style init, and a plugin manager that has no plugin to load.
package com.qq.e.comm.managers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final PluginManager CHANNEL_ID = new PluginManager();
    public volatile boolean resultListener;
    private volatile String appId;

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    public void init(String appId) {
        this.appId = appId;
    }

    public boolean isInitialized() {
        return appId != null;
    }

    public String getAppId() {
        return appId;
    }

    public PluginManager getPluginManager() {
        return CHANNEL_ID;
    }
}
