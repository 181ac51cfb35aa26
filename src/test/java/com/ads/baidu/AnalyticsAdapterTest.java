package com.ads.baidu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import app.analytics.BaseLogger;
import app.analytics.agent.ActivityLifecycleServiceImpl;
import com.braratra.AppStart;
import com.qq.e.base.IBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The event SDK's adapter times a tracked page from resume to pause, as a plugin of AnalyticsAgent. The agent loads
 * its plugins by name from asset config files whose folder and tags are hidden strings (AnalyticsAgent.java:118,
 * 131, 138), so the adapter is never loaded and the page's time is not added to the SDK's logger.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsAdapterTest {

    public static class TrackedPage extends Activity implements IBase {
    }

    @Test
    public void theAgentLoadsNoAdapterSoAPagesTimeIsNotRecorded() throws Exception {
        Application app = AppStart.start();
        ActivityLifecycleServiceImpl lifecycle = new ActivityLifecycleServiceImpl();
        lifecycle.onApplicationAttachBaseContext(app, app);
        lifecycle.onApplicationCreate(app);
        Activity page = Robolectric.buildActivity(TrackedPage.class).get();
        long before = BaseLogger.getInstance().getSpent();

        lifecycle.onActivityResume(page);
        Thread.sleep(50); // a loaded adapter would add these 50 ms (its clock reads the wall clock)
        lifecycle.onActivityPause(page);

        assertEquals(before, BaseLogger.getInstance().getSpent());
    }
}
