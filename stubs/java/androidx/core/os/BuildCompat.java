// Stand-in for androidx.core's BuildCompat, which takes the place of androidx.core 1.3.2's (core 1.5+, whose resources Debian's aapt cannot link here, adds isAtLeastS): holds isAtLeastS, the one member that the build calls (work-runtime 2.7.1).
package androidx.core.os;

import android.os.Build;

public class BuildCompat {
    private BuildCompat() {
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
