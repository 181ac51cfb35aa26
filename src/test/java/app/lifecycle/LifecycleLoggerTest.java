/*
 * Checks that LiveDataListener, used as LifecycleCallbacks, sets its LiveData to true on onCreate
 * and false on onDestroy.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.banner.base.core.model.entry.LoadRequest;
import app.countdown.ui.LiveDataListener;

@RunWith(RobolectricTestRunner.class)
public class LifecycleLoggerTest {

    @Test
    public void theSessionStepsReachTheListenersHooks() {
        MutableLiveData<Boolean> attached = new MutableLiveData<>();
        // The LiveData starts with no value, so the true seen later can only come from onCreate.
        LifecycleCallbacks callbacks = new LiveDataListener(attached);
        // Both calls get the same request, so the value change comes only from which hook ran.
        LoadRequest request = new LoadRequest("unit", null, null, 0L, 0);

        callbacks.onCreate(request);
        assertEquals(Boolean.TRUE, attached.getValue());
        callbacks.onDestroy(request);
        assertEquals(Boolean.FALSE, attached.getValue());
    }
}
