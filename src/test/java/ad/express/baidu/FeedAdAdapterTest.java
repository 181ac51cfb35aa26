package ad.express.baidu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.braratra.AppStart;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.manager.AdRequest;

/**
 * Baidu's loads (self-render feed, splash, interstitial, videos) are picked by BaiduAdapter.loadAD from the request's
 * ad type, whose names are hidden strings: the request's type (not set) matches none of them, so no loader is
 * asked and the request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdAdapterTest {

    @Test
    public void theAdTypeSwitchStopsAtItsHiddenNamesAndTheRequestFails() {
        AppStart.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaiduAdapter adapter = new BaiduAdapter();
        adapter.init(activity);
        AdRequest request = new AdRequest();
        request.setAdUnitId("feed-1");

        adapter.loadAD(request);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }

    @Test
    public void aBiddingExpressAdWithNoEcpmLevelFailsItsRequest() {
        AppStart.start();
        AdRequest request = new AdRequest() {
            @Override
            public boolean isBidding() {
                return true;
            }
        };

        // the stand-in's express ad gives an empty eCPM level and renders at once
        new BaiduNativeManager(RuntimeEnvironment.getApplication(), "express-1")
                .loadExpressAd(null, new ExpressAdCallback(new Resource(), request));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }

    @Test
    public void anInterstitialWithNoFillFailsItsRequest() {
        AdRequest request = new AdRequest();

        new InterstitialEventListener(new ExpressInterstitialLoader(), request).onNoAd(40300, "no fill");

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }
}
