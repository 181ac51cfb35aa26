/*
 * Checks that MmkvInitializer, run with its flag set to true, installs MmkvStorage as the store
 * behind PrefsManager. It then writes values through AppBootstrap and reads them back through both
 * the facade and the store, showing that both paths reach the same data.
 */
package app.storage.mmkv;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.core.kit.prefs.manager.PrefsManager;
import app.crypto.aes.AppHolder;
import app.plugin.loader.AppInitializer;
import app.prefs.AppBootstrap;

@RunWith(RobolectricTestRunner.class)
public class MmkvInitializerTest {

    @Test
    public void attachPhaseInstallsTheMmkvStoreBehindThePrefsFacade() {
        Application app = RuntimeEnvironment.getApplication();
        // AppHolder gets the application before the module runs.
        AppHolder.INSTANCE.init(app);
        AppInitializer module = new MmkvInitializer();
        module.initialize(app, app, true);

        assertEquals(MmkvStorage.class, PrefsManager.getInstance().getStore().getClass());
        AppBootstrap.putString("city", "101010100");
        AppBootstrap.putInt("count", 3);
        assertEquals("101010100", AppBootstrap.getString("city", ""));
        // This value is read straight from the store rather than through AppBootstrap.
        assertEquals(3, PrefsManager.getInstance().getStore().getInt("count", 0));
    }
}
