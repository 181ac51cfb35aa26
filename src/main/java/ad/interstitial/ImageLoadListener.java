/*
 * Stores the loaded ad image's height-to-width ratio on AppBootstrap; a 720×1280 image gives
 * 1280/720 ≈ 1.78. A failed load changes nothing.
 */
package ad.interstitial;

import android.graphics.Bitmap;

import app.lifecycle.dispatch.core.image.ImageLoader;

public class ImageLoadListener implements ImageLoader.LoadListener {
    public final NativeAdLoadListener this$1;

    public ImageLoadListener(NativeAdLoadListener nativeadloadlistener1) {
        this.this$1 = nativeadloadlistener1;
    }

    @Override
    public void onLoadFail(final String url, String errorMsg) {
    }

    @Override
    public void onLoadSuccess(final String url, final Bitmap bitmap) {
        // Null and zero-width bitmaps are skipped, since float division by zero would store
        // Infinity or NaN.
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        AppBootstrap.setScale(this$1.this$0, (float) bitmap.getHeight() / bitmap.getWidth());
    }
}
