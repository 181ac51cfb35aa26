package com.braratra;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen shows a routed request only: opened without one, it closes itself. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void closesWhenNoRequestWasHandedOver() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
