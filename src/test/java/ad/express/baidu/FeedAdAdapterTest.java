package ad.express.baidu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ads.baidu.BaiduAdapter;
import com.braratra.AppStart;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
