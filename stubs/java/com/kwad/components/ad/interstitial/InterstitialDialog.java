// Stand-in for InterstitialDialog (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial;

public class InterstitialDialog {
    private final TimerHelper timerHelper = new TimerHelper();

    public void dismiss() {  }
    public TimerHelper getTimerHelper() { return timerHelper; }

    /** How long the dialog has been shown, in ms. */
    public static class TimerHelper {
        private final long startTime = android.os.SystemClock.elapsedRealtime();

        public long getTime() { return android.os.SystemClock.elapsedRealtime() - startTime; }
    }
}
