package ad.express.loader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.assetconfig.NotchHelper;

/** Screen sizes the CSJ loaders ask their express ads for. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return app.databinding.mapper.util.DisplayUtils.dpToPx(context, dp);
    }

    /** The screen's width in dp. */
    public static float getWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    public static float getScreenWidthDp(Context context) {
        return getWidthDp(context);
    }

    /** The app window's height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** The whole display's height in pixels, bars included. */
    public static int getFullScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Whether the screen has a notch (a cutout at its edge). */
    public static boolean isNotchDevice(Activity activity) {
        return NotchHelper.getNotchInfo(activity) != null;
    }
}
