package ad.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.ads.baidu.GdtAdapter;
import com.braratra.AppStart;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.manager.AdRequest;
import ad.manager.ViewEventListener;

/**
 * GDT's loads and shows (interstitial, splash, reward video and the rest) are picked by GdtAdapter.loadAD and
 * openAD from the request's ad type, whose names are hidden strings: the request's type (not set) matches none
 * of them, so no agent is asked, the request stays unloaded and nothing is shown.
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
        assertEquals(AdRequest.STATUS_NONE, request.getStatus());

        adapter.openAD(request, host);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(AdRequest.STATUS_NONE, request.getStatus());
        assertEquals(0, shown.size());
        assertFalse(SplashAdHelper.getInstance().adShowing);
    }
}
