package ad.express.loader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.manager.AdRequest;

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
}
