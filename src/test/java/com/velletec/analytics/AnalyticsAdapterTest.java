package com.velletec.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import analytics.events.SdkBridge;

import app.init.lifecycle.AdSdkManager;

import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsAdapterTest {

    @Before
    public void clear() {
        MobclickAgent.RECORDED.clear();
    }

    @Test
    public void theUmengPluginLoadedByNameStartsOnceAndSendsEventsWithCleanIds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().applicationOnCreate(app);
        SdkBridge plugin = (SdkBridge) Class.forName("com.velletec.analytics.AnalyticsAdapter").newInstance();
        plugin.applicationOnCreate(app);
        plugin.init(app);
        plugin.init(app);

        HashMap<String, String> params = new HashMap<>();
        params.put("city", "north");
        plugin.event(app, "open page!", params);
        plugin.event(app, "tick", new HashMap<String, String>());

        assertTrue(MobclickAgent.RECORDED.get(0).startsWith("preInit "));
        assertEquals("init", MobclickAgent.RECORDED.get(1));
        assertEquals("onEventObject openpage {city=north}", MobclickAgent.RECORDED.get(2));
        assertEquals("onEvent tick", MobclickAgent.RECORDED.get(3));
        assertEquals(4, MobclickAgent.RECORDED.size());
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
