package com.velbenor.k;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import app.binding.mapper4.StartupInitializer;
import app.databinding.mapper7.WallpaperHelper;
import app.databinding.mapper7.wallpaper.session.WallpaperSession;

import com.braratra.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The live wallpaper with the session that its start-up module (app.binding.mapper4.StartupInitializer, in
 * ModuleManager's list) builds: a tap on the foreground icon runs the session's click, which opens a route whose
 * path is a hidden string (StartupInitializer.kt:36), so the router refuses it there; a tap beside the icon does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    @After
    public void forgetTheSession() throws Exception {
        Field session = WallpaperHelper.class.getDeclaredField("session");
        session.setAccessible(true);
        session.set(null, null);
    }

    @Test
    public void aTapOnTheIconStopsAtTheHiddenRouteAndATapBesideItDoesNothing() {
        Application app = AppStart.start();
        StartupInitializer module = new StartupInitializer();
        module.initialize(app, app, true);
        module.onApplicationAttach(app);
        module.postInit(app, true);
        WallpaperSession session = WallpaperHelper.currentSession();
        assertNotNull(session);
        assertNotNull(session.getForeground());

        WallpaperService.Engine engine = Robolectric.buildService(LiveWallpaperService.class).create().get().onCreateEngine();
        Rect icon = session.getBounds(app);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, icon.left - 1, icon.top - 1, 0));
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, icon.centerX(), icon.centerY(), 0));
        RuntimeException stop = assertThrows(RuntimeException.class, () ->
                engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, icon.centerX(), icon.centerY(), 0)));
        assertTrue(String.valueOf(stop), stop.getStackTrace()[0].getClassName().startsWith("com.alibaba.android.arouter."));
    }
}
