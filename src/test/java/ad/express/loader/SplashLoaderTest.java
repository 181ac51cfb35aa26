package ad.express.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.manager.AdRequest;
import app.init.lifecycle.AdSdkManager;

/** CSJ splash, loaded as HeadlineAdAdapter loads it: the rendered splash is kept under the request, which is loaded. */
@RunWith(RobolectricTestRunner.class)
public class SplashLoaderTest {

    @Test
    public void aRenderedSplashIsKeptUnderTheRequest() {
        AdSdkManager.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
        AdRequest request = new AdRequest();
        request.setAdUnitId("splash-1");

        SplashLoader.getInstance().loadAd(request);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(SplashLoader.getInstance().splashAds.get(request.getId()));
        assertEquals(AdRequest.STATUS_LOADED, request.getStatus());
    }
}
