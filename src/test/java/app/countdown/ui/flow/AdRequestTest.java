/*
 * Runs the ad registration step of the loading flow with a session API that only records the
 * listener the step registers. Calling that listener's attached callback makes the step's flow
 * emit true. The real session API is put back after each test so that other tests see the shared
 * SessionManager unchanged.
 */
package app.countdown.ui.flow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.braratra.AppStart;

import android.content.Context;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.banner.base.core.model.entry.LoadRequest;
import app.ads.viewbinder.Listener;
import app.countdown.ui.FlowState;
import app.host.ActivityHost;
import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.LifecycleLogger;
import app.lifecycle.SessionApi;
import app.lifecycle.session.SessionApiImpl;
import app.lifecycle.session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {

    @After
    public void restoreTheSessionApi() {
        // The delegate lives in the SessionManager singleton, so it is reset to a new
        // SessionApiImpl; otherwise later tests would keep the recording one.
        SessionManager.Companion.getInstance().setDelegate(new SessionApiImpl());
    }

    // The registration step registers its listener with the ad session; an ad attached to the screen ends the step.
    @Test
    public void anAttachedAdEndsTheRegistrationStep() {
        List<LifecycleCallbacks> registered = new ArrayList<>();
        SessionManager.Companion.getInstance().setDelegate(new SessionApi() {
            @Override
            public void initialize(Context context, String... keys) {
            }

            @Override
            public void loadWithAdapter(LifecycleOwner owner, String adUnitId, ActivityHost host, Listener adapter,
                                        LifecycleCallbacks listener) {
                // The listener is kept and no ad is loaded, so the step can only end when the test
                // calls the listener itself.
                registered.add(listener);
            }
        });
        AppStart.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlowState state = new AdRequest().adRegistrationFlow(activity).invoke();
        List<Object> seen = new ArrayList<>();
        // An observer bound to the activity collects each emitted value. After the main looper
        // idles, the list must hold exactly one true.
        FlowLiveDataConversions.asLiveData(state.getFlow()).observe(activity, seen::add);

        ((LifecycleLogger) registered.get(0)).onAttached(new LoadRequest("", null, null, 0L, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(true), seen);
    }
}
