package ad.express.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import com.braratra.AppStart;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.manager.AdRequest;
import app.init.lifecycle.AdSdkManager;

/**
 * A CSJ feed load: the stand-in's plain ad goes through the project's callback (icon, images, close listener) up
 * to its info log, whose class-name separator is a hidden string (LogcatPrinter.java:52-54).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdLoaderTest {

    @Test
    public void thePlainFeedAdPassesTheCallbackUpToItsHiddenLogSeparator() {
        AppStart.start();
        AdRequest request = new AdRequest();
        request.setAdUnitId("feed-1");
        FeedAdLoader loader = new FeedAdLoader();

        loader.loadAd(request);
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS));
        assertNotNull(loader.ads.get(request.getRequestKey()));

        // the close listener that the callback sets after the icon drops the ad
        request.close();
        assertNull(loader.ads.get(request.getRequestKey()));
    }

    @Test
    public void aPrimedLoadWhoseSequenceExtraIsTheJsonTextStillAsksForTheAd() {
        AppStart.start();
        AdRequest request = new AdRequest();
        request.setAdUnitId("feed-2");
        // the config extra, its level and the load-sequence extra are all read under hidden names (""): level 1
        request.putExtra("", "{\"\": 1}");
        FeedAdLoader loader = new FeedAdLoader();

        loader.loadAd(request);
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS));
        assertNotNull(loader.ads.get(request.getRequestKey()));
    }

    @Test
    public void aDrawFeedLoadWithNoActivityInFrontFailsItsRequest() {
        AppStart.start();
        AdSdkManager.getInstance().setCurrentActivity(null);
        AdRequest request = new AdRequest();
        request.setAdUnitId("draw-1");

        new ExpressFeedLoader().loadAd(request);

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }

    @Test
    public void aDrawFeedAdWhoseRenderFailsFailsItsRequest() {
        AppStart.start();
        AdRequest request = new AdRequest();
        // a draw ad whose template render fails (its other members answer null)
        TTNativeExpressAd.ExpressAdInteractionListener[] interaction = new TTNativeExpressAd.ExpressAdInteractionListener[1];
        TTNativeExpressAd ad = (TTNativeExpressAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TTNativeExpressAd.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setExpressInteractionListener")) {
                        interaction[0] = (TTNativeExpressAd.ExpressAdInteractionListener) args[0];
                    } else if (method.getName().equals("render")) {
                        interaction[0].onRenderFail(null, "render failed", 107);
                    }
                    return null;
                });

        new ExpressFeedLoader().new ExpressLoadListener(request).onNativeExpressAdLoad(Collections.singletonList(ad));

        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }
}
