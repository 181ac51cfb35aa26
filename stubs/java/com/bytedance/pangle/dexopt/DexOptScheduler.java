// Stand-in for the Pangle plugin host's dex optimisation scheduler (outside Pangle plugin host, not available here): the strategy type it runs.
package com.bytedance.pangle.dexopt;

public class DexOptScheduler {
    public interface DexOptStrategy {
        boolean optimize(String pkg, int pluginVersion);
    }
}
