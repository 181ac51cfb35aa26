/*
 * Keeps the image width, in dp, that ad layouts use: 320 until a nonzero stored width or a
 * measured view replaces it. A global-layout listener measures a view once, converts its width to
 * dp, and both updates the shared field and saves it to preferences. The hex digest of a timestamp
 * can also be matched against two stored values.
 */
package app.sdk.box.ad;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.app.util.StringDecoder;

import app.toast.DensityUtils;
import sdk.ads.common.utils.helper.DigestUtils;
import app.assetconfig.PrefsHelper;
import ad.manager.AdManager2;

public class ImageWidthUtils {
    /**
     * Shared mutable state: reads return whatever the last load or layout measurement wrote.
     */
    public static int imageWidth = 320;
    private static String firstKnownValue = "";
    private static String secondKnownValue = "";

    public static int loadImageWidth() {
        int defaultWidth = PrefsHelper.getInt(StringDecoder.decodeString(new byte[]{}, 232), StringDecoder.decodeString(new byte[]{}, 122), 0);
        // A stored 0 counts as absent, so the current width stays; a stored 360 makes both the
        // field and the result 360.
        if (defaultWidth != 0) {
            imageWidth = defaultWidth;
        }

        return imageWidth;
    }

    public static int getDefaultWidth() {
        return loadImageWidth();
    }

    public static boolean isKnownValue(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) {
            return false;
        }
        String digest = DigestUtils.digestHex(timeStamp);
        return firstKnownValue.equals(digest) || secondKnownValue.equals(digest);
    }

    public static void applyWidthOnLayout(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so each call measures the view only on its first layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                imageWidth = DensityUtils.pxToDp(AdManager2.getInstance().getCurrentActivity(), view.getWidth());
                PrefsHelper.putInt(StringDecoder.decodeString(new byte[]{}, 48), StringDecoder.decodeString(new byte[]{}, 2), imageWidth);
            }
        });
    }
}
