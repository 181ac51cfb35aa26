package app.ui.fragments.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class ShareConfigTest {

    @Test
    public void theFeedSettingsComeFromTheRemoteJson() {
        AdConfig ads = new Gson().fromJson("{\"baidu\":{\"appid\":\"a1\",\"code\":\"c1\",\"channel\":1022},\"tt\":{\"appid\":\"t1\"}}", AdConfig.class);
        assertEquals("a1", ads.getBaiduAd().getAppIdValue());
        assertEquals(1022, ads.getBaiduAd().getChannelId());
        assertEquals("t1", ads.getTtAd().getAppId());

        ShareConfig.Settings settings = ShareConfig.getInstance();
        settings.setConfig(null);
        assertFalse(settings.isEnabled());
        assertEquals(0, settings.getLabelLevel());
        assertNull(settings.getCacheEntry());

        settings.setConfig(new Gson().fromJson("{\"useNewsAd\":1,\"newsFont\":2,\"cache\":{\"value\":\"v\"},\"baidu\":{\"code\":\"c2\"}}", ShareConfig.class));
        assertTrue(settings.isEnabled());
        assertEquals(2, settings.getLabelLevel());
        assertEquals("v", settings.getCacheEntry().getValue());
        assertEquals("c2", settings.getConfig().getAppCode().getCode());
        settings.setConfig(null);
    }
}
