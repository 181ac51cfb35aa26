package app.toast.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dlsj.ydqxz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutConfigTest {

    // The layouts and ids that configure() sets on first use are still there afterwards.
    @Test
    public void configuredLayoutsAndIdsSurviveTheFirstAccess() {
        assertEquals(R.layout.weu, LayoutConfig.INSTANCE.getPrimaryLayoutRes());
        assertArrayEquals(new int[]{R.id.gou, R.id.fhg}, LayoutConfig.INSTANCE.getFirstIds());
    }
}
