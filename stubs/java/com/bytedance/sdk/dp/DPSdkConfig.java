// Stand-in for the ByteDance DP content SDK (outside SDK, not available here): the start options the content initializer builds.
package com.bytedance.sdk.dp;

/**
 * Immutable options built by Builder; unset fields default to debug off, app log on and no
 * listener.
 */
public final class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    private final boolean debug;
    private final boolean needInitAppLog;
    private final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isNeedInitAppLog() {
        return needInitAppLog;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public static final class Builder {
        private boolean debug;
        private boolean needInitAppLog = true;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
