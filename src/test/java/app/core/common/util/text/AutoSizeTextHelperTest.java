/*
 * Checks that an attached text-size helper rescales its view's text when the shared zoom level
 * changes, and returns to the base size at level zero.
 */
package app.core.common.util.text;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.deeplink.zoom.ZoomLevelStore;
import com.tencent.mmkv.MMKV;

@RunWith(RobolectricTestRunner.class)
public class AutoSizeTextHelperTest {

    @Test
    public void textFollowsTheReadersZoomLevel() {
        // MMKV is set up on the test application before the helper or the zoom store is touched.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        AutoSizeTextHelper helper = new AutoSizeTextHelper(view, view.getContext(), null, 0);
        helper.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
        helper.attach();

        ZoomLevelStore.Companion.getInstance().setLevel(2);
        // Level 2 turns the 10 px base into 13 px, a factor of 1.3; the 0.01 tolerance absorbs
        // float rounding.
        assertEquals(13f, view.getTextSize(), 0.01f);
        ZoomLevelStore.Companion.getInstance().setLevel(0);
        assertEquals(10f, view.getTextSize(), 0.01f);
        helper.detach();
    }
}
