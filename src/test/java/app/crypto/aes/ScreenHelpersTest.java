/*
 * Checks two screen helpers under Robolectric: the fallback for the theme colour resource, and the
 * safe-area queries on a display without a cutout.
 */
package app.crypto.aes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Rect;

import app.display.safearea.impl.SafeAreaUtils;

import com.dlsj.ydqxz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenHelpersTest {

    @Test
    public void themeColorFallsBackToTheAppColorWhenTheThemeHasNone() {
        // The fallback resource id itself is compared, not a resolved colour value.
        assertEquals(R.color.tu3, ThemeColors.getDefaultColorRes(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void safeAreaIsTheVisibleFrameWhenTheScreenHasNoCutout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rect visible = new Rect();
        // The decor view's visible frame is the expected result: with no cutout, the safe area
        // must equal it exactly.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        assertFalse(SafeAreaUtils.hasCutout(activity));
        assertEquals(visible, SafeAreaUtils.getSafeAreaInsets(activity));
    }

    @Test
    public void noCutoutIsReportedBeforeTheWindowIsShown() throws Exception {
        // Only create() runs, so the window has not been shown yet; hasCutout must still answer
        // false and not fail.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertFalse(SafeAreaUtils.hasCutout(activity));
    }
}
