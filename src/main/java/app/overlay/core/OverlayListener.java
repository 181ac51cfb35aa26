package app.overlay.core;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Holds the status bar settings of one page; [StatusBar#commit] applies them to the page's window. */
public class OverlayListener {

    public final StatusBar bar;

    public OverlayListener(Fragment fragment) {
        bar = new StatusBar(fragment);
    }

    public static class Params {
        /** Extra system UI flags, applied while [modeEnabled]. */
        public int mode;
        public boolean modeEnabled;
    }

    public static class StatusBar {
        private final Fragment fragment;
        public final Params params = new Params();
        /** Whether the settings were changed since the page opened. */
        public boolean tempEnabled;
        private boolean darkFont;
        private float alpha;

        StatusBar(Fragment fragment) {
            this.fragment = fragment;
        }

        /** Dark status bar text; where the system can't draw it, the bar is darkened by [alpha] instead. */
        public StatusBar darkFont(boolean dark, float alpha) {
            this.darkFont = dark;
            this.alpha = alpha;
            return this;
        }

        public void commit() {
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if (darkFont) {
                int shade = Math.round(alpha * 255) << 24;
                activity.getWindow().setStatusBarColor(shade);
            }
            if (params.modeEnabled) {
                flags |= params.mode;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
