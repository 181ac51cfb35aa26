/*
 * Tests for the GDT side: the adapter's load and open dispatch, the shared pending-event list
 * under concurrent adds, a splash helper after its request is closed, and a reward queue that
 * routes a load error. Tests that touch Android start the app and create an activity first, then
 * idle the Robolectric main looper so posted work runs before each assertion. The reward test uses
 * reflection on private fields to fire the SDK listener's error callback directly.
 */
package ad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import com.ads.baidu.GdtAdapter;
import com.braratra.AppStart;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.interstitial.reward.QueueRunner;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import app.express.gdt.NativeAdInfo;

/**
 * GDT's loads and shows (interstitial, splash, reward video and the rest) are picked by GdtAdapter.loadAD and
 * openAD from the request's ad type, whose names are hidden strings: the request's type (not set) matches none
 * of them, so no agent is asked, the request stays unloaded and nothing is shown. The other cases drive the
 * agents themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManager2Test {

    @Test
    public void theAdTypeSwitchesStopAtTheirHiddenNamesSoNothingLoadsOrShows() {
        AppStart.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GdtAdapter adapter = new GdtAdapter();
        adapter.init(activity);
        AdRequest request = new AdRequest();
        request.setAdUnitId("plaque-1");
        // Every view the adapter passes to the host is collected, so an empty list shows nothing
        // was shown.
        final List<View> shown = new ArrayList<>();
        ViewEventListener host = new ViewEventListener() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void onViewEvent(View view, String eventType) {
                shown.add(view);
            }
        };

        adapter.loadAD(request);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The status stays STATUS_NONE: the unmatched load neither loads nor fails the request.
        assertEquals(AdRequest.STATUS_NONE, request.getStatus());

        adapter.openAD(request, host);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(AdRequest.STATUS_NONE, request.getStatus());
        assertEquals(0, shown.size());
        // adShowing is read on the helper's shared instance, so a splash started by any path would
        // have set it.
        assertFalse(SplashAdHelper.getInstance().adShowing);
    }

    @Test
    public void pendingEventsAddedFromSeveralThreadsAreAllKept() throws Exception {
        // The list is shared static state, so it is cleared before the run and again after the
        // check to leave nothing for other tests.
        final List pending = EventManager.getPendingEvents();
        pending.clear();
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            // Four threads each add 20000 entries, 4 × 20000 = 80000; any add lost to a concurrent
            // one would leave the size below that.
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 20000; i++) {
                    pending.add(new NativeAdInfo());
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            // join waits for every thread, so the size is read only after all adds have finished.
            thread.join();
        }
        assertEquals(80000, pending.size());
        pending.clear();
    }

    @Test
    public void aClosedBiddingSplashHearsNothingOfALaterDirectSplash() {
        AppStart.start();
        Robolectric.buildActivity(Activity.class).setup();
        final int[] presents = {0};
        // Each onPresent is counted and then passed to super, so the request's own handling still
        // runs.
        AdRequest request = new AdRequest() {
            @Override
            public void onPresent() {
                presents[0]++;
                super.onPresent();
            }
        };
        request.setAdUnitId("splash-1");
        SplashAdHelper helper = new SplashAdHelper();
        helper.fetchAd(request);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // AdManager2's listener for the request is what links the displayed splash back to it.
        helper.displayAdWith(request, AdManager2.getInstance().createAdListener(request));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        helper.closeAd(request);
        // The count is taken after the close, so only presents caused by the later direct splash
        // can change it.
        int before = presents[0];

        helper.requestSplashAd("splash-2", "app-1", "");
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        helper.finishAd();
        assertEquals(before, presents[0]);
    }

    @Test
    public void aRewardVideoThatFailsToLoadIsFailedAndNotTheShownOne() throws Exception {
        AppStart.start();
        Robolectric.buildActivity(Activity.class).setup();
        QueueRunner runner = new QueueRunner();
        AdRequest shown = new AdRequest();
        shown.setAdUnitId("reward-1");
        // The first request is loaded and shown, so a shown request exists while the second one
        // loads.
        runner.requestNext(shown);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        runner.showAd(shown, AdManager2.getInstance().createAdListener(shown));
        AdRequest loading = new AdRequest();
        loading.setAdUnitId("reward-2");
        runner.requestNext(loading);

        // videoAds is a private SparseArray keyed by request id; reading it fetches the ad created
        // for the loading request.
        Field ads = QueueRunner.class.getDeclaredField("videoAds");
        ads.setAccessible(true);
        Object ad = ((SparseArray) ads.get(runner)).get(loading.getRequestId());
        // The ad's private listener field holds the RewardVideoADListener it gave the SDK; calling
        // its onError acts as a load error for that ad alone.
        Field listener = ad.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        ((RewardVideoADListener) listener.get(ad)).onError(new AdError(5004, "no ad"));
        assertEquals(AdRequest.STATUS_FAILED, loading.getStatus());
        // The shown request keeps STATUS_SHOWN, so the error reached only the loading request.
        assertEquals(AdRequest.STATUS_SHOWN, shown.getStatus());
    }
}
