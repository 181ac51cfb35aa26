/*
 * Checks that ConsentService, built for the unit "unit", turns both an ad error and a failed
 * request into an ERROR event for a registered listener.
 */
package app.ads.display.banner.listener.impl;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.view.LoadEvent;

@RunWith(RobolectricTestRunner.class)
public class ConsentServiceTest {

    // An ad error and a failed request both reach the listeners that are registered.
    @Test
    public void errorsReachTheRegisteredListeners() {
        ConsentService service = new ConsentService("unit");
        List<LoadEvent> seen = new ArrayList<>();
        // The listener records only the event and ignores the message.
        service.addListener((event, message) -> seen.add(event));

        // Both callbacks are given nulls, so each must notify without touching its arguments in a
        // way that throws.
        service.onAdError(null, null);
        service.onAdFailed(null);

        // Exactly two ERROR entries show that each callback notifies once.
        assertEquals(Arrays.asList(LoadEvent.ERROR, LoadEvent.ERROR), seen);
    }
}
