/*
 * Checks Finder, which looks up implementations of an interface. For NamedItem, each find gives a
 * new instance, and findAll includes a RouteServiceImpl. For ComponentMarker, find gives a
 * LiveDataService that is shared across separate Finder objects.
 */
package app.router.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.generated.item.NamedItem;
import app.databinding.generated.module.component.ComponentMarker;
import app.service.livedata.LiveDataService;
import app.service.route.RouteServiceImpl;

@RunWith(RobolectricTestRunner.class)
public class FinderTest {

    @Test
    public void findsTheServiceThatProvidesAnInterface() {
        NamedItem first = new Finder<>(NamedItem.class).find();
        assertNotNull(first);
        // A second Finder returns a different NamedItem, so this interface's implementation is
        // created anew on each lookup.
        assertNotSame(first, new Finder<>(NamedItem.class).find());
        boolean found = false;
        for (NamedItem item : new Finder<>(NamedItem.class).findAll()) {
            found |= item instanceof RouteServiceImpl;
        }
        assertTrue(found);
    }

    @Test
    public void cachedServiceIsSharedBetweenLookups() {
        ComponentMarker first = new Finder<>(ComponentMarker.class).find();
        assertTrue(first instanceof LiveDataService);
        // A new Finder returns the same ComponentMarker instance, so that instance is kept beyond
        // any one Finder object.
        assertSame(first, new Finder<>(ComponentMarker.class).find());
        assertNotNull(new Finder<>(ComponentMarker.class).findAll());
    }
}
