package app.actions;

import static org.junit.Assert.assertEquals;

import app.resource.model.ResourceNode;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The item list of an ad key. An item's field names are hidden strings, so no item parses here and a refresh
 * with items stops after clearing the old ones; that it clears them shows the refresh went ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class ListItemTest {

    @Test
    public void aRefreshWithAction2DoesNotBlockTheNextRefresh() {
        ListItem list = new ListItem();
        list.refresh("key", new JSONArray().put(new JSONObject()), 2);
        list.items.add(new ResourceNode());
        list.refresh("key", new JSONArray().put(new JSONObject()), 1);
        assertEquals(0, list.items.size());
    }
}
