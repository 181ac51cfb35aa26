package app.binding.mapper4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.databinding.mapper7.WallpaperHelper;
import app.init.lifecycle.AdSdkManager;
import app.databinding.mapper7.wallpaper.session.WallpaperSession;
import app.plugin.loader.AppInitializer;
import app.plugin.loader.ModuleManager;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperModuleTest {

    // ModuleManager lists the wallpaper module; its main-process phase hands the live wallpaper its session.
    @Test
    public void mainProcessPhaseHandsTheWallpaperItsSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Method list = ModuleManager.class.getDeclaredMethod("listModuleClasses", Context.class);
        list.setAccessible(true);
        assertTrue(((List<?>) list.invoke(ModuleManager.getInstance(), app)).contains(StartupInitializer.class));

        // The settings it reads live in KeyValueStore, which takes the application from the ad SDK's host.
        AdSdkManager.getInstance().applicationAttachBaseContext(app, app);
        AppInitializer module = new StartupInitializer();
        module.initialize(app, app, true);
        module.onApplicationAttach(app);
        module.postInit(app, true);

        WallpaperSession session = WallpaperHelper.currentSession();
        assertNotNull(session);
        assertFalse(session.isReady());
    }
}
