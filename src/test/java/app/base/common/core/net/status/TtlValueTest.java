/*
 * Checks TtlValue.take. A value set within its time-to-live is returned once and then cleared, and
 * a value read after its time-to-live yields null.
 */
package app.base.common.core.net.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TtlValueTest {

    @Test
    public void takeHandsOverAFreshValueOnce() {
        // With a 60 000 ms lifetime the value is still fresh at the first take. The second take
        // returns null because the first one emptied it.
        TtlValue<String> value = new TtlValue<>(60_000L);
        value.set("city");
        assertEquals("city", value.take());
        assertNull(value.take());
    }

    @Test
    public void takeGivesNothingOnceTheValueHasExpired() throws Exception {
        TtlValue<String> value = new TtlValue<>(1L);
        value.set("city");
        // Sleeping 10 ms outlasts the 1 ms lifetime.
        Thread.sleep(10);
        assertNull(value.take());
    }
}
