package app.assetconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.ads.baidu.DeviceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.init.lifecycle.AdSdkManager;
import app.settings.store.MmkvSettings;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().applicationOnCreate(app);
    }

    @Test
    public void keepsValuesInTheApplicationsPreferences() {
        KeyValueStore.putInt2("count", KeyValueStore.getInt3("count", 0) + 1);
        KeyValueStore.putString3("url", "http://localhost/");
        KeyValueStore.getStore().putString("id", "abc");
        assertEquals(1, KeyValueStore.getInt3("count", 0));
        assertEquals("abc", KeyValueStore.getString4("id", ""));
        assertEquals("http://localhost/",
                app.getSharedPreferences("key_value_store", Context.MODE_PRIVATE).getString("url", null));
    }

    @Test
    public void deviceHelperKeepsItsIdsAndTheSettingsScreensValues() {
        String installId = DeviceHelper.getInstallId();
        assertTrue(installId.length() > 0);
        assertEquals(installId, DeviceHelper.getInstallId());
        DeviceHelper.saveRemoteId("r1");
        DeviceHelper.saveLaunchCount(1);
        assertEquals("r1", DeviceHelper.getStoredValue());
        assertEquals(1, DeviceHelper.getStoredInt());
        assertEquals("0aff", DeviceHelper.toHex(DeviceHelper.hexToBytes("0aff")));
    }

    @Test
    public void settingsSwitchesReadUnderTheNameTheirScreenWritesThemUnder() {
        MmkvSettings settings = MmkvSettings.getInstance();
        settings.setFlagB(true);
        settings.setFlagD(false);
        assertTrue(settings.isFlagC());
        assertEquals(false, settings.isFlagA());
        settings.setTimeStampC(1234L);
        assertEquals(1234L, settings.getTimeStampF());
    }

    @Test
    public void mainHandlerRunsDelayedWorkOnlyAfterTheDelay() {
        int[] runs = {0};
        MainHandler.postDelayed2(() -> runs[0]++, 500);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(0, runs[0]);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, runs[0]);
    }
}
