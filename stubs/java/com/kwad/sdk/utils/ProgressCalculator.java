// Stand-in for ProgressCalculator (outside ad SDK, not available here): the download's percentage.
package com.kwad.sdk.utils;

public class ProgressCalculator {
    public static int calculatePercent(long soFar, long total, boolean showProgress, int interval) {
        if (total <= 0 || soFar <= 0) return 0;
        return (int) Math.min(100, soFar * 100 / total);
    }
}
