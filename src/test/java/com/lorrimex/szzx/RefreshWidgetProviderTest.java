/*
 * Starts the app through AppStart and makes sure WorkManager is set up. It then creates a
 * RefreshWidgetProvider widget with the tik layout through Robolectric's widget manager, which
 * runs the provider's update. Clicking the mpi view in the drawn widget must start
 * ForegroundKeepAliveService, which is read back as the next started service.
 */
package com.lorrimex.szzx;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.ads.baidu.ForegroundKeepAliveService;
import com.braratra.AppStart;
import com.dlsj.ydqxz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The small calendar widget (manifest receiver): an update draws the calendar views, whose refresh button starts the keep-alive service. */
@RunWith(RobolectricTestRunner.class)
public class RefreshWidgetProviderTest {

    @Test
    public void updateDrawsTheCalendarWhoseRefreshTapStartsTheService() {
        Application app = AppStart.start();
        try {
            // getInstance throws IllegalStateException when WorkManager is not initialised, and
            // initialize fails if it already is, so this try handles both cases in one JVM.
            WorkManager.getInstance(app); // another test of this JVM may have started it
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(RefreshWidgetProvider.class, R.layout.tik);

        View refresh = widgets.getViewFor(id).findViewById(R.id.mpi);
        refresh.performClick();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(ForegroundKeepAliveService.class.getName(), started.getComponent().getClassName());
    }
}
