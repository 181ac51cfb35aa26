/*
 * Drives the loading fragment in a Robolectric activity and records each code it emits: none
 * within one second, a single -3 by six seconds with the fragment still added, then a second -3
 * and removal once NetworkConfig's live data receives a failed Resource.
 */
package ui.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import ads.facade.NetworkConfig;
import app.state.event.Resource;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading screen that the launch screen shows for the home route: it answers -3 when no ad config comes in time. */
@RunWith(RobolectricTestRunner.class)
public class LoadingFragmentTest {
    @Test
    public void answersMinusThreeOnTimeoutAndLeavesOnAFailedConfig() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        LoadingFragment fragment = LoadingFragment.getInstance();
        fragment.showIn(activity.getSupportFragmentManager()).subscribe(codes::add);
        // idleFor advances the main looper's clock by the given time and runs what falls due, so
        // an empty list here shows that the timeout is longer than one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(fragment.isAdded());
        assertTrue(codes.isEmpty());

        // Six seconds have now passed in all, so the timeout lies between one and six seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList(-3), codes);
        assertTrue("a timeout only answers; the screen stays", fragment.isAdded());

        NetworkConfig.getInstance().getCurrentLiveData().setValue(new Resource<>(1, "no config", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(-3, -3), codes);
        assertFalse("a failed config removes the screen", fragment.isAdded());
    }
}
