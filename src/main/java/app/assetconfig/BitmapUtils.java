package app.assetconfig;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Bitmap helpers of the ad loaders. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The bitmap of a drawable resource; null when it is no bitmap (a shape, say). */
    public static Bitmap decodeResource(Resources resources, int id) {
        return BitmapFactory.decodeResource(resources, id);
    }

    /** The bitmap scaled to width x height pixels; null stays null. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
