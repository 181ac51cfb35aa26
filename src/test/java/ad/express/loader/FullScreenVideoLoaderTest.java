/*
 * Tests for the CSJ load paths: each one either hits the adapter's type dispatch with a bare
 * request or hands a loader's listener a fake ad, then checks that the request ends STATUS_FAILED
 * and that the loader kept nothing for it. Every fake ad comes from a dynamic proxy whose handler
 * answers null, so any bidding check that reads the ad's extra info gets nothing back. The last
 * test has no assertion; it passes when three loaders take a primed request without throwing,
 * including the delayed work run while the main looper idles.
 */
package ad.express.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.braratra.AppStart;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quaneto.ads.HeadlineAdAdapter;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;

/**
 * CSJ's loads (full-screen video, splash and the rest) are picked by HeadlineAdAdapter.loadAD from the request's
 * ad type, whose names are hidden strings: the request's type (not set) matches none of them, so neither loader
 * is asked and the request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoLoaderTest {

    @Test
    public void theAdTypeSwitchStopsAtItsHiddenNamesAndTheRequestFails() {
        // App start-up runs before the adapter is built, as in the other tests here that reach
        // adapters or AdManager2.
        AppStart.start();
        // setup() takes the activity through create, start and resume, so init receives a live
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HeadlineAdAdapter adapter = new HeadlineAdAdapter();
        adapter.init(activity);
        AdRequest request = new AdRequest();
        // Only the unit id is set; the ad type is left unset, and that is what sends the dispatch
        // past every case.
        request.setAdUnitId("video-1");

        adapter.loadAD(request);
        // Idling the main looper for one second runs anything posted or delayed, so a failure
        // reported asynchronously is in place before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }

    @Test
    public void aBiddingSplashWithNoExtraInfoFailsItsRequest() {
        // isBidding returning true sends the render callback down the bidding path, where the ad's
        // media extra info is needed.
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

        // The listener is built directly from the loader and the request, so the render-success
        // callback arrives without any SDK load having been made.
        new SplashListener(loader, request).onSplashRenderSuccess(ad);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
        // The splash loader's ads map is read by request id; a null entry shows the failed ad was
        // not stored.
        assertNull(loader.ads.get(request.getId()));
    }

    /** A bidding request. */
    private static AdRequest bidding() {
        // Each call builds a new request, so no two tests share a status.
        return new AdRequest() {
            @Override
            public boolean isBidding() {
                return true;
            }
        };
    }

    /** A loaded ad of that kind that gives no media extra info map (every member answers null). */
    private static <T> T noExtraInfo(Class<T> type) {
        // The handler returns null for every interface method, the extra-info getter included;
        // type.cast gives the caller the requested interface type without an unchecked cast.
        return type.cast(Proxy.newProxyInstance(FullScreenVideoLoaderTest.class.getClassLoader(),
                new Class<?>[]{type}, (proxy, method, args) -> null));
    }

    @Test
    public void aBiddingFullScreenVideoWithNoExtraInfoFailsItsRequest() {
        AdRequest request = bidding();
        FullScreenVideoLoader loader = new FullScreenVideoLoader();
        TTFullScreenVideoAd ad = noExtraInfo(TTFullScreenVideoAd.class);
        LoadListener listener = new LoadListener(loader, request);

        // The two callbacks are sent in the order the SDK uses, load before cached, so whichever
        // one inspects the extra info has run before the assertions.
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
        // The full-screen loader's cache is checked by request key, while the splash and reward
        // loaders are checked by request id.
        assertNull(loader.cachedAds.get(request.getKey()));
    }

    @Test
    public void aBiddingRewardVideoWithNoExtraInfoFailsItsRequest() {
        AdRequest request = bidding();
        RewardVideoLoader loader = new RewardVideoLoader();
        TTRewardVideoAd ad = noExtraInfo(TTRewardVideoAd.class);
        RewardVideoLoadListener listener = new RewardVideoLoadListener(loader, request);

        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
        assertNull(loader.rewardAds.get(request.getId()));
    }

    @Test
    public void aBiddingExpressAdWithNoExtraInfoFailsItsRequest() {
        // Start-up is needed because the NativeAdData below is built on AdManager2's application.
        AppStart.start();
        AdRequest request = bidding();
        ExpressAdLoader loader = new ExpressAdLoader();
        TTNativeExpressAd ad = noExtraInfo(TTNativeExpressAd.class);
        NativeExpressLoadListener listener = new NativeExpressLoadListener(loader, request);

        listener.onNativeExpressAdLoad(Collections.singletonList(ad));
        // The interaction is given the same listener, a NativeAdData for the request and the same
        // ad; render success is sent with a null view and a zero size.
        new ExpressInteraction(listener, new NativeAdData(AdManager2.getInstance().getApplication(), request), ad)
                .onRenderSuccess(null, 0, 0);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
        assertNull(loader.ads.get(request.getKey()));
    }

    @Test
    public void aBiddingBannerWithNoExtraInfoFailsItsRequest() {
        AdRequest request = bidding();
        // Two separate requests let each banner handler's failure be checked independently.
        AdRequest other = bidding();
        List<TTNativeExpressAd> ads = Collections.singletonList(noExtraInfo(TTNativeExpressAd.class));

        // Each handler gets its own new holder, so neither sees what the other stored.
        new AdCompleteHandler(new ExpressAdHolder(), request).onNativeExpressAdLoad(ads);
        new ExpressAdLoadListener2(new ExpressAdHolder(), other, null).onNativeExpressAdLoad(ads);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
        assertEquals(AdRequest.STATUS_FAILED, other.getStatus());
    }

    @Test
    public void primedLoadsWhoseSequenceExtraIsTheJsonTextDoNotCrash() {
        AppStart.start();
        // All three loaders are driven through the shared AdBase type, so the same loadAd call
        // reaches each one.
        for (AdBase loader : new AdBase[]{new FullScreenVideoLoader(), new RewardVideoLoader(), new SplashLoader()}) {
            AdRequest request = new AdRequest();
            // the config extra, its level and the load-sequence extra are all read under hidden names (""): level 1
            request.putExtra("", "{\"\": 1}");

            // Nothing is asserted: the test fails only if loadAd, or work it schedules, throws.
            loader.loadAd(request);
        }
        // the reward loader asks again 2 s after its first call
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }
}
