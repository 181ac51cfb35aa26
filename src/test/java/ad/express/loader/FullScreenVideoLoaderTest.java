package ad.express.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.braratra.AppStart;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.quaneto.ads.HeadlineAdAdapter;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.manager.AdRequest;

/**
 * CSJ's loads (full-screen video, splash and the rest) are picked by HeadlineAdAdapter.loadAD from the request's
 * ad type, whose names are hidden strings: the request's type (not set) matches none of them, so neither loader
 * is asked and the request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoLoaderTest {

    @Test
    public void theAdTypeSwitchStopsAtItsHiddenNamesAndTheRequestFails() {
        AppStart.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HeadlineAdAdapter adapter = new HeadlineAdAdapter();
        adapter.init(activity);
        AdRequest request = new AdRequest();
        request.setAdUnitId("video-1");

        adapter.loadAD(request);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }

    @Test
    public void aBiddingSplashWithNoExtraInfoFailsItsRequest() {
        AdRequest request = new AdRequest() {
            @Override
            public boolean isBidding() {
                return true;
            }
        };
        SplashLoader loader = new SplashLoader();
        // a rendered splash ad that gives no media extra info map (every member answers null)
        CSJSplashAd ad = (CSJSplashAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CSJSplashAd.class}, (proxy, method, args) -> null);

        new SplashListener(loader, request).onSplashRenderSuccess(ad);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
        assertNull(loader.ads.get(request.getId()));
    }

    @Test
    public void primedLoadsWhoseSequenceExtraIsTheJsonTextDoNotCrash() {
        AppStart.start();
        for (AdBase loader : new AdBase[]{new FullScreenVideoLoader(), new RewardVideoLoader(), new SplashLoader()}) {
            AdRequest request = new AdRequest();
            // the config extra, its level and the load-sequence extra are all read under hidden names (""): level 1
            request.putExtra("", "{\"\": 1}");

            loader.loadAd(request);
        }
        // the reward loader asks again 2 s after its first call
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }
}
