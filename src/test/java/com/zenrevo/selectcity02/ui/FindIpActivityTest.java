package com.zenrevo.selectcity02.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import app.databinding2.LayoutBinderMapper;

/**
 * The IP city list screen: BaseActivity.onCreate gets its binding from DataBindingUtil, and the first-commit
 * mapper of its layout (e30) compares the layout's tag with a hidden string, so the screen stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class FindIpActivityTest {

    @Test
    public void theScreenStopsAtItsLayoutMappersHiddenTagCheck() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        try {
            Robolectric.buildActivity(FindIpActivity.class).setup();
            fail("the binding of layout e30 comes from a mapper whose tag check is hidden");
        } catch (RuntimeException stop) {
            assertEquals(LayoutBinderMapper.class.getName(), stop.getStackTrace()[0].getClassName());
        }
    }
}
