// Stand-in for GlobalThreadPools (outside ad SDK, not available here): the SDK's shared worker pool.
package com.kwad.sdk.core.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GlobalThreadPools {
    private static final ExecutorService SHARED = Executors.newFixedThreadPool(2);

    public static ExecutorService getSharedPool() { return SHARED; }
}
