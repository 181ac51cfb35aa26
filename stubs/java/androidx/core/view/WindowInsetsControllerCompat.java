// Stand-in for androidx.core's WindowInsetsControllerCompat (outside androidx.core 1.5+, whose resources Debian's aapt cannot link here): sets the light status and navigation bar flags on the window's decor view.
package androidx.core.view;

import android.view.View;
import android.view.Window;

public final class WindowInsetsControllerCompat {
    private final View decorView;

    public WindowInsetsControllerCompat(Window window, View view) {
        this.decorView = view;
    }

    public boolean isAppearanceLightStatusBars() {
        return (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    public void setAppearanceLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public boolean isAppearanceLightNavigationBars() {
        return (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0;
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void setFlag(int flag, boolean on) {
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
