package com.widget.adj;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The routed fragment host (FragmentHostActivity2 and its WindowActivity): with no route to show it closes. */
@RunWith(RobolectricTestRunner.class)
public class WindowActivityTest {

    @Test
    public void aHostStartedWithoutARouteFinishes() {
        WindowActivity activity = Robolectric.buildActivity(WindowActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
