// Stand-in for the Baidu mobads SDK (outside SDK, not available here): initialising succeeds once an app id is set.
package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * No SDK setup happens: init only calls the listener back at once, with fail only when the app id
 * is null or empty, and the extra and dialog params are dropped.
 */
public class BDAdConfig {
    private String appsid;
    private BDAdInitListener initListener;

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public void init() {
        if (initListener == null) {
            return;
        }
        if (appsid == null || appsid.isEmpty()) {
            initListener.fail();
        } else {
            initListener.success();
        }
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder setAppsid(String appsid) {
            config.appsid = appsid;
            return this;
        }

        public Builder putExtraParam(String key, String value) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            config.initListener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return config;
        }
    }
}
