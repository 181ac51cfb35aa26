/*
 * Checks that inflating the overview binding goes through this package's AppBinderMapper, and that
 * the exception is thrown there.
 */
package app.databinding.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;

import app.binding.layouts.SodBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppBinderMapperTest {

    @Test
    public void theRootMapperHandsTheOverviewLayoutToThisMapperWhichStopsAtItsHiddenTag() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        try {
            SodBinding.inflate(inflater, null, false);
            fail("the layout's tag check is a hidden string, which reads \"\" here");
        } catch (RuntimeException stop) {
            // The top stack frame must belong to AppBinderMapper itself, which shows the exception
            // is raised inside it and not in a deeper or calling class.
            assertEquals(AppBinderMapper.class.getName(), stop.getStackTrace()[0].getClassName());
        }
    }
}
