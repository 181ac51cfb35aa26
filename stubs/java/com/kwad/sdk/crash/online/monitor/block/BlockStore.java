// Stand-in for BlockStore (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockStore {
    public static void save(com.kwad.sdk.crash.online.monitor.config.MonitorConfig a0) {  }
}
