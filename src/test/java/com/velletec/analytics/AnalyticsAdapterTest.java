package com.velletec.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import analytics.events.AnalyticsManager;

import com.braratra.AppStart;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AnalyticsAdapterTest {

    @Before
    public void clear() {
        MobclickAgent.RECORDED.clear();
    }

    // The umeng plugin is loaded by AnalyticsManager by name from asset config files whose folder and tag are
    // hidden strings (AnalyticsManager.java:437, 455), so it is never loaded and the program's events reach no SDK.
    @Test
    public void theManagerLoadsNoUmengPluginSoEventsReachNoSdk() {
        Application app = AppStart.start();
        AnalyticsManager manager = AnalyticsManager.getInstance();
        manager.applicationAttachBaseContext(app, app);
        manager.applicationOnCreate(app);
        manager.onPageStart("forecast");
        manager.pay(6.0, 60.0, 5);
        assertTrue(MobclickAgent.RECORDED.toString(), MobclickAgent.RECORDED.isEmpty());
    }

    @Test
    public void paymentChannelsOutsideTheKnownRangesArePaidAsChannelOne() {
        AnalyticsAdapter adapter = new AnalyticsAdapter();
        adapter.pay(6.0, 60.0, 5);
        adapter.pay(6.0, 60.0, 120);
        adapter.pay(6.0, 60.0, 99);
        assertEquals("pay 6.0 60.0 25", MobclickAgent.RECORDED.get(0));
        assertEquals("pay 6.0 60.0 70", MobclickAgent.RECORDED.get(1));
        assertEquals("pay 6.0 60.0 1", MobclickAgent.RECORDED.get(2));
    }
}
