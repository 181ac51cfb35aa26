package app.assetconfig;

import android.content.Context;
import android.util.DisplayMetrics;

/** The size of the screen that ads are laid out for. */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static ScreenSize getWindowSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }
}
