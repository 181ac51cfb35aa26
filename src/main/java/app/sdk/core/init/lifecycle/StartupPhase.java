package app.sdk.core.init.lifecycle;

import android.os.SystemClock;

/** When the main process reached each start phase (0: base context attached, 1: application created). */
public final class StartupPhase {

    private static final long[] times = new long[2];

    private StartupPhase() {
    }

    public static void mark(int phase) {
        if (phase >= 0 && phase < times.length) {
            times[phase] = SystemClock.elapsedRealtime();
        }
    }
}
