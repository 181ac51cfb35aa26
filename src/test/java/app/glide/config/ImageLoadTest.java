/*
 * Loads images through Glide with the app's Glide module joined, into a real ImageView. Three
 * cases are covered: an 8×6 PNG served by MockWebServer, the app's own icon through ApkKey, and a
 * URL answered with 404. Glide is torn down before and after each test, so each test starts with a
 * fresh instance. The helper finish() reads back the request Glide attached to the view and drives
 * the main looper until that request stops running.
 */
package app.glide.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import app.ads.core.nativead.image.ImageLoaderFactory;
import app.apk.resource.ApkKey;
import app.glide.config2.ImageManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Images through Glide with the app's module (ListItem) joined: served PNGs, app icons, a missing URL. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private ImageView view;

    @Before
    public void setUp() throws Exception {
        // Clears any Glide singleton left from earlier tests, so the next call builds one with the
        // module again.
        Glide.tearDown();
        server.start();
        view = new ImageView(app);
        // Glide waits for the target view's size before it loads; laying the view out at 8×6 gives
        // it one.
        view.layout(0, 0, 8, 6);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        Glide.tearDown();
    }

    @Test
    public void servedPngIsShownInTheView() throws Exception {
        Bitmap png = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        png.eraseColor(Color.RED);
        Buffer body = new Buffer();
        // The PNG bytes go straight into the okio Buffer that becomes the response body.
        png.compress(Bitmap.CompressFormat.PNG, 100, body.outputStream());
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(body));

        // Goes through the ad image loader factory, which hands the URL to Glide with the view as
        // target.
        ImageLoaderFactory.getInstance().load(view, server.url("/icon.png").toString());

        assertTrue(finish().isComplete());
        // The drawable keeps the source's 8×6 size, which matches the view's laid-out size.
        assertEquals(8, view.getDrawable().getIntrinsicWidth());
        assertEquals(6, view.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void appIconLoadsThroughTheModulesApkKeyLoader() throws Exception {
        // ApkKey.forAppInfo with the app's own ApplicationInfo is loaded through the loader the
        // module registers for that key type.
        ImageManager.with(app).load(ApkKey.forAppInfo(app.getApplicationInfo())).into(view);

        assertTrue(finish().isComplete());
        assertNotNull(view.getDrawable());
    }

    @Test
    public void missingUrlFailsAndLeavesTheViewEmpty() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));

        ImageLoaderFactory.getInstance().load(view, server.url("/missing.png").toString());

        Request request = finish();
        // The request did reach the server, so the failure comes from the 404 and not from a
        // missing call.
        assertEquals("/missing.png", server.takeRequest().getPath());
        assertFalse(request.isComplete());
        assertNull(view.getDrawable());
    }

    private Request finish() throws InterruptedException {
        // The target reads the request Glide stored on the view during load(...).into, so this is
        // the same request the test started.
        Request request = new DrawableImageViewTarget(view).getRequest();
        // Waits up to 250 rounds of 20 ms, about 5 seconds, idling the main looper each round so
        // Glide's callbacks can be delivered.
        for (int i = 0; i < 250 && request.isRunning(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(request.isRunning());
        return request;
    }
}
