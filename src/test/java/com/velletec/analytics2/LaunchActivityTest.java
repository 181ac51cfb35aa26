package com.velletec.analytics2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher after App's start: the router that the start initialises answers its autowired-service lookup
 * (LaunchActivity.kt:38). The route extras' names are hidden (LaunchActivity.kt:41-43), so no route type or target
 * is read, no rewrite rule knows the empty route, and the screen stays without opening another.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void theLauncherGetsPastTheRouterAndStopsAtItsHiddenRouteKeys() {
        Application app = AppStart.start();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
