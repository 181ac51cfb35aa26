// Stand-in for BlockEvent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockEvent extends com.kwad.sdk.core.response.base.BaseModel {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public java.util.List<com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventData> stackTraceSample;
    public static class BlockEventData extends com.kwad.sdk.core.response.base.BaseModel {
        public long blockDuration;
        public boolean mainThread;
        public int repeatCount;
        public String stackTrace;
        public long timestamp;
    }
}
