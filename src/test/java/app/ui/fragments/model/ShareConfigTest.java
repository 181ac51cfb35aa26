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
        AdConfig ads = new Gson().fromJson("{\"baidu\":{\"appid\":\"a1\",\"code\":\"c1\"},\"tt\":{\"appid\":\"t1\"}}", AdConfig.class);
        assertEquals("a1", ads.getBaiduAd().getAppIdValue());
        assertEquals("t1", ads.getTtAd().getAppId());

        ShareConfig.Settings settings = ShareConfig.getInstance();
        settings.setConfig(null);
        assertFalse(settings.isEnabled());
        assertEquals(0, settings.getLabelLevel());
        assertNull(settings.getCacheEntry());

        settings.setConfig(new Gson().fromJson("{\"useNewsAd\":1,\"newsFont\":2,\"baidu\":{\"code\":\"c2\"}}", ShareConfig.class));
        assertTrue(settings.isEnabled());
        assertEquals(2, settings.getLabelLevel());
        assertNull(settings.getCacheEntry()); // its remote key is given in no file
        assertEquals("c2", settings.getConfig().getAppCode().getCode());
        settings.setConfig(null);
    }
}
