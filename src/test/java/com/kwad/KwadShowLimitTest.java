/*
 * Checks DailyShowLimit, which decides whether an ad may show from the time since the last show
 * and a daily cap, along with two stores that keep show records. When shouldShow allows a show it
 * also records it by raising dailyCount and setting lastShowTime, so each call changes the state
 * the next call sees. The tests move lastShowTime back by hand to get past the interval without
 * waiting.
 */
package com.kwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.kwad.components.ad.interstitial.record.ShowCounter;
import com.kwad.components.core.limit.DailyShowLimit;
import com.kwad.components.core.limit.FrequencyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KwadShowLimitTest {
    /**
     * One hour in milliseconds, used to move lastShowTime into the past.
     */
    private static final long HOUR = 60L * 60L * 1000L;

    @Test
    public void firstShowIsAllowedAndRecorded() {
        DailyShowLimit limit = new DailyShowLimit();
        // With no earlier show the call is allowed and recorded: the count becomes 1 and the time
        // is set.
        assertTrue(limit.shouldShow(1, 3));
        assertEquals(1, limit.dailyCount);
        assertTrue(limit.lastShowTime > 0);
    }

    @Test
    public void showWithinTheIntervalIsRefused() {
        DailyShowLimit limit = new DailyShowLimit();
        limit.shouldShow(1, 3);
        // A second call straight away falls inside the interval, so it is refused and the count
        // stays at 1.
        assertFalse(limit.shouldShow(1, 3));
        assertEquals(1, limit.dailyCount);
    }

    @Test
    public void afterTheIntervalTheDailyCountDecides() {
        DailyShowLimit limit = new DailyShowLimit();
        // Two hours back clears an interval argument of 1, and a count of 1 is under the cap of 2,
        // so the show is allowed and the count becomes 2.
        limit.lastShowTime = System.currentTimeMillis() - 2 * HOUR;
        limit.dailyCount = 1;
        assertTrue(limit.shouldShow(1, 2));
        assertEquals(2, limit.dailyCount);
        // The time is moved back again so that only the cap can refuse: a count of 2 has reached
        // the cap of 2.
        limit.lastShowTime = System.currentTimeMillis() - 2 * HOUR;
        assertFalse(limit.shouldShow(1, 2));
    }

    @Test
    public void showCounterIsStoredAndReadBack() {
        // The count starts at 0, and one recordShow makes it 1.
        assertEquals(0, ShowCounter.getShowCount());
        ShowCounter.recordShow(RuntimeEnvironment.getApplication());
        assertEquals(1, ShowCounter.getShowCount());
    }

    @Test
    public void frequencyStoreAllowsTheFirstShowButNeedsAContext() {
        // the store's name and its record's keys are hidden strings (FrequencyStore.java:20-41), so what it keeps
        // and reads back later is not looked at here
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertTrue(FrequencyStore.syncFrequency(context));
        // Without a context the call returns false.
        assertFalse(FrequencyStore.syncFrequency(null));
    }
}
