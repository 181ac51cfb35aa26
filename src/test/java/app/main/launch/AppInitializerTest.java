package app.main.launch;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.assetconfig.KeyValueStore;
import app.init.lifecycle.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {

    @Test
    public void theStatusTurnsTrueWithTheContextAndValuesComeFromTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().applicationOnCreate(app);
        AppInitializer initializer = AppInitializer.getInstanceLazy();

        initializer.setContext(app);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, initializer.getStatusLiveData().getValue());

        assertEquals("", initializer.decode("splash_wait"));
        KeyValueStore.putString("splash_wait", "12");
        assertEquals("12", AppInitializer.getInstance().decodeString("splash_wait"));
    }
}
