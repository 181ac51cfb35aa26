package com.velletec.qsmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ConsentService;

/**
 * The search page that the hot-list widget opens stops at its first layout: the first-commit mapper that
 * makes its binding (layout vqy) checks the layout's tag against a hidden string, which reads "" here.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchPageStopsAtItsMappersHiddenTagCheck() {
        try {
            Robolectric.buildActivity(SearchActivity.class).setup();
            fail("the binding of layout vqy comes from a mapper whose tag check is hidden");
        } catch (RuntimeException stop) {
            assertEquals(ConsentService.class.getName(), stop.getStackTrace()[0].getClassName());
        }
    }
}
