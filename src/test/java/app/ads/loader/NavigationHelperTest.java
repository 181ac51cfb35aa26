package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.ads.banner.base.Wrapper;
import app.ads.banner.base.core.model.entry.LoadRequest;
import app.ads.core.manager.impl.model.state.LoadStatus;
import com.velletec.qsmc.LoadingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad navigation starts the loading screen for a slot, one pending request per slot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationHelperTest {

    @Test
    public void openRouteStartsTheLoadingScreenOncePerSlot() {
        Application app = RuntimeEnvironment.getApplication();
        List<Wrapper<LoadRequest>> answers = new ArrayList<>();

        assertTrue(NavigationHelper.INSTANCE.openRouteByName(app, "slot-a", true, answers::add));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoadingActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // the extra's name is a hidden string (and the screen reads it under another one): take the intent's only extra
        Bundle extras = started.getExtras();
        assertEquals(1, extras.size());
        LoadingActivity.LaunchParams params = (LoadingActivity.LaunchParams) extras.get(extras.keySet().iterator().next());
        assertEquals("slot-a", params.getCacheKey());
        assertTrue(answers.isEmpty());

        // while the first request waits, a second one for the slot is answered at once and starts no screen
        assertTrue(NavigationHelper.INSTANCE.openRouteByName(app, "slot-a", true, answers::add));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, answers.size());
        assertEquals(LoadStatus.DEFAULT, answers.get(0).getKind());
    }
}
