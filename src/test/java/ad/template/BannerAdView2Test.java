/*
 * Checks the layout the slot manager gives a banner for a native ad that has only a title:
 * tryShowAd with no host must accept it, and the view found by request id must be a BannerAdView2
 * with FrameLayout params at the bottom edge.
 */
package ad.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ads.baidu.AdSlotManager;
import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;

/** The slot manager shows a loaded native ad as a plain banner of 100 dp at the bottom of the screen. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdView2Test {

    @Test
    public void theSlotManagersBannerSitsAtTheBottom() {
        Application app = AppStart.start();
        AdRequest request = new AdRequest();
        NativeAdData ad = new NativeAdData(app, request);
        ad.setTitle("Sunny spells");
        AdSlotManager manager = new AdSlotManager();

        assertTrue(manager.tryShowAd(ad, null));
        // The view is found by request id; the cast fails if the manager made any other view
        // class.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((BannerAdView2) manager.getAdView(request.getId())).getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        // The expected height is 100 dp in pixels, 100 times the display density rounded, so a
        // density of 1.5 gives 150.
        assertEquals(Math.round(100 * app.getResources().getDisplayMetrics().density), params.height);
    }
}
