package app.binding.mapper4;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import app.assetconfig.KeyValueStore;
import app.databinding.mapper7.WallpaperHelper;
import app.databinding.mapper7.wallpaper.session.WallpaperSession;
import app.plugin.loader.AppInitializer;
import app.plugin.loader.ModuleManager;
import com.braratra.AppStart;
import com.bumptech.glide.Glide;
import java.lang.reflect.Field;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperModuleTest {

    @After
    public void forgetTheLoadedModules() throws Exception {
        Field modules = ModuleManager.class.getDeclaredField("modules");
        modules.setAccessible(true);
        modules.set(ModuleManager.getInstance(), null);
    }

    // ModuleManager loads the wallpaper module, but before any module's main-process phase (the one that hands the
    // live wallpaper its session) it asks for the process name, whose ways are hidden strings: the run stops there.
    @Test
    public void theModuleRunLoadsTheWallpaperModuleThenStopsAtTheHiddenProcessName() {
        Application app = RuntimeEnvironment.getApplication();
        Throwable stop = null;
        try {
            ModuleManager.getInstance().initModules(app, app, null);
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the module run passed the process-name question", stop);
        boolean inProcessUtils = false;
        for (StackTraceElement f : stop.getStackTrace()) {
            inProcessUtils |= f.getClassName().equals("app.crypto.aes.ProcessUtils");
        }
        assertTrue(String.valueOf(stop), inProcessUtils);

        boolean loaded = false;
        for (AppInitializer module : ModuleManager.getInstance().getModules()) {
            loaded |= module instanceof StartupInitializer;
        }
        assertTrue(loaded);
    }

    // The launch settings come up after the module has run; the configured icon is then loaded into the wallpaper's
    // session, which turns ready. (The icon's key is a hidden string, which reads as "" here.)
    @Test
    public void theConfiguredIconIsLoadedOnceTheLaunchSettingsAreUp() throws Exception {
        Application application = AppStart.start();
        Glide.tearDown();
        MockWebServer server = new MockWebServer();
        Buffer png = new Buffer();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png.outputStream());
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(png));
        server.start();
        try {
            new StartupInitializer().postInit(application, true);
            WallpaperSession session = WallpaperHelper.currentSession();
            KeyValueStore.putString("", server.url("/icon.png").toString());
            app.main.launch.AppInitializer.getInstanceLazy().setContext(application);
            for (int i = 0; i < 250 && !session.isReady(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(session.isReady());
        } finally {
            server.shutdown();
            Glide.tearDown();
        }
    }
}
