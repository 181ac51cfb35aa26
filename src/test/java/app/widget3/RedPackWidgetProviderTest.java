/*
 * Checks PrimaryIconProvider's widget update and its broadcast throttle. Robolectric's widget
 * manager creates a widget from the provider and layout and runs the update. The test then
 * inspects the rendered view and the saved style key. The time of the last accepted broadcast is a
 * static field, so the @After method resets it.
 */
package app.widget3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.ImageView;

import java.lang.reflect.Field;

import com.braratra.AppStart;
import com.dlsj.ydqxz.R;
import com.n.icon.PrimaryIconProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.assetconfig.KeyValueStore;
import app.widget.core.WidgetKeys;

@RunWith(RobolectricTestRunner.class)
public class RedPackWidgetProviderTest {

    // A provider declared in the manifest updates its widget with its own image and a tap that opens the app,
    // and records the widget in the saved style.
    @Test
    public void updateShowsTheProvidersImageAndOpensTheApp() {
        // AppStart.start starts the app and returns its Application.
        Application app = AppStart.start();
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // The shadow manager creates the widget, calls the provider's update and renders its
        // layout.
        int id = widgets.createWidget(PrimaryIconProvider.class, R.layout.gtr);

        ImageView image = widgets.getViewFor(id).findViewById(R.id.pwb);
        // The image's drawable must come from resource f5c.
        assertEquals(R.drawable.f5c, Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(image.hasOnClickListeners());
        // The stored value is the widget id, an underscore, then WidgetKeys.styleKey.
        assertEquals(id + "_" + WidgetKeys.styleKey, KeyValueStore.getString("widget_style", ""));
    }

    // A broadcast that comes within a second of the previous one is ignored.
    @Test
    public void receiveIgnoresABroadcastWithinASecond() {
        Application app = RuntimeEnvironment.getApplication();
        PrimaryIconProvider provider = new PrimaryIconProvider();
        // The count before the calls is recorded, because earlier start-up may already have sent
        // broadcasts.
        int before = Shadows.shadowOf(app).getBroadcastIntents().size();
        provider.onReceive(app, new Intent("any"));
        provider.onReceive(app, new Intent("any"));
        // Only the first of the two back-to-back calls leads to a broadcast.
        assertEquals(before + 1, Shadows.shadowOf(app).getBroadcastIntents().size());
    }

    @After
    public void forgetTheLastBroadcast() throws Exception {
        // The static field belongs to RedPackWidgetProvider. Zeroing it means a previous test's
        // broadcast time no longer counts toward the one-second window.
        Field last = RedPackWidgetProvider.class.getDeclaredField("lastReceiveTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }
}
