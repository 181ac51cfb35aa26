package app.countdown.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.assetconfig.KeyValueStore;
import app.init.lifecycle.AdSdkManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loading screen's minimum-time step: it completes once the launch is as old as the configured wait, at once when a session id came. */
@RunWith(RobolectricTestRunner.class)
public class TimedFlowFactoryTest {

    private static MutableLiveData<Boolean> stepLiveData(FragmentActivity activity) {
        MutableLiveData<Boolean> done = new MutableLiveData<>(false);
        FlowState state = new TimedFlowFactory(activity, new CountdownHelper(false)).invoke();
        // Watch the step's flow as live data.
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(state.getFlow()).observe(activity, value -> done.setValue(true));
        return done;
    }

    @Test
    public void waitsOutTheLaunchMinimumUnlessASessionIdCame() throws InterruptedException {
        // The app's start hands the application to the SDK host, whose key-value store holds the configured wait.
        AdSdkManager.getInstance().applicationOnCreate(RuntimeEnvironment.getApplication());
        // The wait's setting and the session id's extra are named by hidden strings, which read as "": a 1 s minimum.
        KeyValueStore.getStore().putString("", "1");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveData<Boolean> done = stepLiveData(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, done.getValue());
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, done.getValue());

        Intent intent = new Intent().putExtra("", "session-1");
        FragmentActivity withSession = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        LiveData<Boolean> doneAtOnce = stepLiveData(withSession);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(doneAtOnce.getValue());
    }
}
