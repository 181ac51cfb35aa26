package app.toast;

import android.content.Context;

import app.databinding.mapper.util.DisplayUtils;

/** DisplayUtils' conversions under the names the ad views call. */
public class DensityUtils extends DisplayUtils {

    protected DensityUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }

    /** A size in pixels as dp. */
    public static int convertSize(Context context, float pxValue) {
        return pxToDp(context, pxValue);
    }
}
