package ad.template;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.ads.baidu.AdSlotManager;
import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.manager.AdRequest;
import sdk.ads.core.nativead.NativeAdData;

/**
 * The slot manager's splash view builds from its layout (its content panel sits in a FrameLayout, as the view sets
 * its margins) up to the download button's colour, a hidden string (SplashAdView.java:188), before the title is set.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdViewTest {

    @Test
    public void theSplashViewBuildsUpToItsHiddenButtonColour() {
        Application app = AppStart.start();
        NativeAdData ad = new NativeAdData(app, new AdRequest());
        ad.setTitle("Sunny spells");

        assertThrows(StringIndexOutOfBoundsException.class, () -> new AdSlotManager().replaceCurrentAd(ad));
    }
}
