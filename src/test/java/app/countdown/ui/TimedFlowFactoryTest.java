package app.countdown.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.braratra.AppStart;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The loading screen's minimum-time step: with no wait configured the resumed screen stays up until the launch is
 * ten seconds old. (The wait's setting and the session id's extra are named by hidden strings, so neither is set here.)
 */
@RunWith(RobolectricTestRunner.class)
public class TimedFlowFactoryTest {

    private static MutableLiveData<Boolean> runStep(FragmentActivity activity, CountdownHelper launch) {
        FlowState state = new TimedFlowFactory(activity, launch).invoke();
        MutableLiveData<Boolean> done = new MutableLiveData<>(false);
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(state.getFlow()).observe(activity, value -> done.setValue(true));
        shadowOf(Looper.getMainLooper()).idle();
        return done;
    }

    @Test
    public void waitsUntilTheLaunchIsTenSecondsOld() throws Exception {
        // The app's start hands the application to the SDK host, whose key-value store holds the configured wait.
        AppStart.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        assertEquals(false, runStep(activity, new CountdownHelper(false)).getValue());

        CountdownHelper oldLaunch = new CountdownHelper(false);
        Field startTime = CountdownHelper.class.getDeclaredField("startTime");
        startTime.setAccessible(true);
        startTime.setLong(oldLaunch, System.currentTimeMillis() - 10_000L);
        assertEquals(true, runStep(activity, oldLaunch).getValue());
    }
}
