/*
 * Checks that a click on the plant grid stores the grid's plants in the memory cache before the
 * router is asked to open the pager. The cache is therefore filled even when navigation throws.
 */
package app.databinding.mapper5;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import com.alibaba.android.arouter.exception.HandlerException;
import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.data.local.storage.cache.MemoryCache;
import app.data.plant.dao.ItemBatch;

@RunWith(RobolectricTestRunner.class)
public class PlantClickListenerTest {

    @Test
    public void aClickOnThePlantGridStoresThePlantsForThePagerThenStopsAtTheHiddenRoute() {
        // the application starts the router before any screen shows; the click opens the pager through it
        AppStart.start();
        List<PlantEntity> plants = Arrays.asList(
                new PlantEntity(1, "Rose", "", "Shrub", ""),
                new PlantEntity(2, "Fern", "", "Pteridophyte", ""));
        ImageTextProvider grid = new ImageTextProvider();
        // The grid holds two plants; position 1 is clicked below.
        grid.setItems(plants);

        try {
            // A bare view is passed, and a HandlerException from the router is the expected way
            // out.
            PlantClickListener.INSTANCE.onItemClick(grid, new View(RuntimeEnvironment.getApplication()), 1);
            fail("the pager's route is a hidden string");
        } catch (HandlerException expected) {
            // the route (a hidden string) reads as "", which the router refuses
        }

        MemoryCache cache = MemoryCache.Companion.getInstance();
        assertNotNull(cache);
        // containsValue is used because the cache key is not known here. The batch must equal one
        // built from the same list, so ItemBatch equality decides the match.
        assertTrue(cache.getEntries().containsValue(new ItemBatch(1, plants)));
    }
}
