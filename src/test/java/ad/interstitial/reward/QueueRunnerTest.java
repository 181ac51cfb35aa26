package ad.interstitial.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import app.init.lifecycle.AdSdkManager;

/** GDT reward videos: one load per placement at a time, shown to the end with the reward; no ad, no show. */
@RunWith(RobolectricTestRunner.class)
public class QueueRunnerTest {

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

    private static AdRequest request(String placement) {
        AdRequest request = new AdRequest();
        request.setAdUnitId(placement);
        return request;
    }

    @Test
    public void aSecondRequestForAPlacementWaitsUntilTheFirstVideoIsWatched() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkManager.getInstance().setCurrentActivity(activity);
        QueueRunner agent = new QueueRunner();
        AdRequest first = request("reward_1");
        AdRequest second = request("reward_1");

        agent.requestNext(first);
        agent.requestNext(second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.STATUS_LOADED, first.getStatus());
        assertEquals(AdRequest.STATUS_NONE, second.getStatus());

        agent.showAd(first, host(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.STATUS_CLOSED, first.getStatus());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(AdRequest.STATUS_LOADED, second.getStatus());
    }

    @Test
    public void showingARequestWithoutALoadedVideoFailsIt() {
        QueueRunner agent = new QueueRunner();
        AdRequest request = request("reward_2");
        agent.showAd(request, host(null));
        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }
}
