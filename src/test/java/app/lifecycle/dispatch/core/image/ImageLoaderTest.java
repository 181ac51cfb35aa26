/*
 * Checks the ad image loading path. An 8×6 PNG is written to the cache directory and its path is
 * stored in BitmapLoader's path cache under a URL. ImageLoader is then expected to decode that
 * file and report success to its listener. A second test feeds computeSampleSize sizes whose
 * results can be worked out from a 512×512 pixel limit.
 */
package app.lifecycle.dispatch.core.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void cachedAdImageIsDecodedAndHandedToTheListener() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        Bitmap source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The URL acts as a key into the path cache, which has the file's path stored under it.
        String url = "http://localhost/ad.png";
        BitmapLoader.getPathCache(BitmapLoader.getInstance()).put(url, file.getAbsolutePath());

        final AtomicReference<Bitmap> loaded = new AtomicReference<>();
        final AtomicReference<String> failed = new AtomicReference<>();
        ImageLoader.getInstance().loadImage(RuntimeEnvironment.getApplication(), url, new ImageLoader.LoadListener() {
            @Override
            public void onLoadFail(String imageUrl, String message) {
                failed.set(imageUrl);
            }

            @Override
            public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                loaded.set(bitmap);
            }
        });
        // Waits up to 250 rounds of 20 ms, about 5 seconds, until either callback fires, idling
        // the main looper so results posted there can arrive.
        for (int i = 0; i < 250 && loaded.get() == null && failed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(null, failed.get());
        assertNotNull(loaded.get());
    }

    @Test
    public void sampleSizeKeepsLargeImagesUnderThePixelLimit() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 1000;
        options.outHeight = 1000;
        // With a limit of 262,144 pixels, 1000×1000 is 1,000,000 pixels, and a sample size of 2
        // gives 500×500 = 250,000, which fits.
        assertEquals(2, BitmapLoader.computeSampleSize(options, -1, 512 * 512));
        options.outWidth = 2048;
        options.outHeight = 1536;
        // 2048×1536 at a sample size of 2 is 1024×768 = 786,432 pixels, still too many. At 4 it is
        // 512×384 = 196,608.
        assertEquals(4, BitmapLoader.computeSampleSize(options, -1, 512 * 512));
        options.outWidth = 8192;
        options.outHeight = 8192;
        // 8192×8192 at a sample size of 8 is 1024² = 1,048,576 pixels. At 16 it is 512² = 262,144,
        // exactly the limit, so equality is accepted.
        assertEquals(16, BitmapLoader.computeSampleSize(options, -1, 512 * 512));
        options.outWidth = 300;
        options.outHeight = 200;
        // 300×200 = 60,000 pixels is already under the limit, so the image is not scaled down.
        assertEquals(1, BitmapLoader.computeSampleSize(options, -1, 512 * 512));
    }
}
