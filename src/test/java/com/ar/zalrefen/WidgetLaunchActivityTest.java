package com.ar.zalrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import kotlin.UninitializedPropertyAccessException;

/**
 * The screen that a tap on the home-screen widget opens (PushRouter names it). Its onCreate first reads the
 * application that AppManager.setup keeps; App.onTrace calls setup only after the start's module run, which stops
 * at ProcessUtils' hidden process names (StartTest), so the screen stops there before it reports the launch.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetLaunchActivityTest {

    @Test
    public void widgetTapStopsAtTheApplicationTheStartNeverKept() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetLaunchActivity.class);
        intent.putExtra("actionType", "tap");
        Throwable stop = assertThrows(UninitializedPropertyAccessException.class,
                () -> Robolectric.buildActivity(WidgetLaunchActivity.class, intent).setup());
        assertTrue(stop.getMessage().contains("application"));
        assertEquals(0, ShadowLog.getLogsForTag("WidgetReporter").size());
    }
}
