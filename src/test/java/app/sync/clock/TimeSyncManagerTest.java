/*
 * Checks that TimeSyncManager's cached record measures the time elapsed since it was taken, in
 * milliseconds, against Robolectric's controllable clock.
 */
package app.sync.clock;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.crypto.aes.AppHolder;

@RunWith(RobolectricTestRunner.class)
public class TimeSyncManagerTest {

    @Before
    public void setUp() {
        // Every test in this class needs AppHolder to hold the application first.
        AppHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void cachedRecordMeasuresTheTimeSinceItWasTaken() {
        TimeSyncManager manager = TimeSyncManager.getInstance();
        manager.ensureCachedRecord();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // After 5 seconds of advanced clock time, the offset is 5000, which shows it is counted in
        // milliseconds.
        assertEquals(5000L, manager.getCachedRecordOffset());
    }
}
