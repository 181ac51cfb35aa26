package com.velbenor.k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import app.databinding.mapper7.WallpaperHelper;
import app.databinding.mapper7.wallpaper.session.WallpaperSession;

import com.dlsj.ydqxz.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    @Test
    public void aTapOnTheForegroundIconClicksTheSessionAndATapBesideItDoesNot() {
        Application app = RuntimeEnvironment.getApplication();
        int[] clicks = {0};
        WallpaperSession session = new WallpaperSession.Builder(app)
                .setIconRes(R.drawable.led)
                .setSecondaryIconRes(R.drawable.n1s)
                .setOnClickListener(() -> {
                    clicks[0]++;
                    return Unit.INSTANCE;
                })
                .build();
        WallpaperHelper.setSession(session);
        assertNotNull(session.getForeground());

        WallpaperService.Engine engine = Robolectric.buildService(LiveWallpaperService.class).create().get().onCreateEngine();
        Rect icon = session.getBounds(app);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, icon.centerX(), icon.centerY(), 0));
        assertEquals(0, clicks[0]);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, icon.centerX(), icon.centerY(), 0));
        assertEquals(1, clicks[0]);
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, icon.left - 1, icon.top - 1, 0));
        assertEquals(1, clicks[0]);
    }
}
