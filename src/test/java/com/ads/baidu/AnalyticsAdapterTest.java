package com.ads.baidu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import app.analytics.BaseLogger;
import app.init.lifecycle.AdSdkManager;
import com.qq.e.base.IBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsAdapterTest {

    public static class TrackedPage extends Activity implements IBase {
    }

    // The event SDK's adapter times a tracked page from resume to pause and adds the time to the SDK's logger.
    // (Its events stop earlier: AppBootstrap.filterEvent compares a hidden key's value with a hidden name.)
    @Test
    public void pageTimeFromResumeToPauseIsRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().applicationAttachBaseContext(app, app);
        AnalyticsAdapter adapter = new AnalyticsAdapter();
        adapter.applicationAttachBaseContext(app);
        Activity page = Robolectric.buildActivity(TrackedPage.class).get();
        long before = BaseLogger.getInstance().getSpent();

        adapter.onResume(page);
        Thread.sleep(50); // the SDK's clock (TimeTracker) reads the wall clock
        adapter.onPause(page);

        long spent = BaseLogger.getInstance().getSpent() - before;
        assertTrue("spent " + spent, spent >= 50 && spent < 5000);
    }
}
