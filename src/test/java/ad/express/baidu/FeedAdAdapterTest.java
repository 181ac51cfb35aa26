package ad.express.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.init.lifecycle.AdSdkManager;
import sdk.ads.core.nativead.AdError2;

/** Baidu self-render feed, loaded as BaiduAdapter loads it: the response is cached and offered; a timeout drops it. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdAdapterTest {

    @Test
    public void aLoadedFeedAdIsCachedAndOfferedAndATimeoutDropsIt() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().applicationOnCreate(app);
        FeedAdCache cache = new FeedAdCache();
        AdRequest request = new AdRequest();
        request.setAdUnitId("feed-1");

        new BaiduNativeManager(app, request.getPlacementId()).loadFeedAd(
                new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(), new FeedAdAdapter(cache, request));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(cache.responses.get(request.getId()));
        assertEquals(AdRequest.STATUS_LOADED, request.getStatus());
        AdError2 ad = AdManager2.getInstance().getPluginFor(request);
        assertEquals("Ad feed-1", ad.getTitle());
        assertNotNull(ad.getAdInfo());

        cache.putResponse(cache.responses, request);
        assertNull(cache.responses.get(request.getId()));
    }
}
