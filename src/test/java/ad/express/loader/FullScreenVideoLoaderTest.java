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

/** CSJ full-screen video, loaded as HeadlineAdAdapter loads it: the cached ad is kept under the request and, unbid, shown. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoLoaderTest {

    @Test
    public void aLoadedVideoIsCachedUnderTheRequestAndShownWhenNotBidding() {
        AdSdkManager.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
        FullScreenVideoLoader loader = new FullScreenVideoLoader();
        AdRequest request = new AdRequest();
        request.setAdUnitId("video-1");

        loader.loadAd(request);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(loader.cachedAds.get(request.getKey()));
        assertEquals(AdRequest.STATUS_SHOWN, request.getStatus());
    }
}
