package ad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import app.init.lifecycle.AdSdkManager;

/** GDT interstitials: loaded in front of the current activity, shown into it, closed; no activity, no show. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManager2Test {

    private static ViewEventListener host(final Activity activity) {
        return new ViewEventListener() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void onViewEvent(View view, String eventType) {
            }
        };
    }

    @Test
    public void loadsShowsAndClosesAnInterstitialOverTheCurrentActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkManager.getInstance().setCurrentActivity(activity);
        InterstitialAdManager2 agent = new InterstitialAdManager2();
        AdRequest request = new AdRequest();
        int[] closes = {0};
        request.setCloseListener(() -> closes[0]++);

        agent.loadAd(request);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.STATUS_LOADED, request.getStatus());

        agent.showIfReady(request, host(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.STATUS_SHOWN, request.getStatus());

        agent.closeAd(request);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closes[0]);
        assertEquals(AdRequest.STATE_RELEASED, request.getStatus());
    }

    @Test
    public void withoutAnActivityNothingLoadsAndAShowFails() {
        AdSdkManager.getInstance().setCurrentActivity(null);
        InterstitialAdManager2 agent = new InterstitialAdManager2();
        AdRequest request = new AdRequest();
        agent.loadAd(request);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.STATUS_NONE, request.getStatus());

        agent.showIfReady(request, host(null));
        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }
}
