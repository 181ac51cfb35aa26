package ad.interstitial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.dlsj.ydqxz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.init.lifecycle.AdSdkManager;

/** GDT cold splash, as GdtAdapter.openSplash starts it: shown over the activity with the notice strip, gone when dismissed. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdHelperTest {

    @Test
    public void aColdSplashShowsOverTheActivityAndATapDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkManager.getInstance().applicationOnCreate(activity.getApplication());
        AdSdkManager.getInstance().setCurrentActivity(activity);
        SplashAdHelper helper = SplashAdHelper.getInstance();

        helper.requestSplashAd("pos-1", "app-1", "");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(helper.adShowing);
        ViewGroup splash = activity.findViewById(R.id.b9j);
        assertNotNull(splash);
        assertTrue(splash.getChildCount() >= 2);

        splash.getChildAt(splash.getChildCount() - 1).performClick();

        assertFalse(helper.adShowing);
        assertNull(activity.findViewById(R.id.b9j));
    }
}
