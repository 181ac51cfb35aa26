package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.braratra.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.binding.remote.PageRemoteSource;
import app.cpu.ad.ActionGroup;
import app.cpu.ad.ListItem;
import app.crypto.aes.AppHolder;
import app.ui.fragments.model.ChannelText;
import app.ui.fragments.model.HotSearchItem;

/**
 * The hot list's sources. The widget worker that loads it stops at its logger's hidden name before it asks the
 * catalog (ListSyncWorkerTest), so the catalog's choice of source and the server entries' conversion are tested here.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {

    @Before
    public void setUp() {
        Application app = AppStart.start();
        AppHolder.INSTANCE.init(app);
    }

    /** The other source is picked by a kept entry of the feed settings whose remote key is given in no file: no config reaches it. */
    @Test
    public void theStoredSettingStopsAtItsHiddenKey() {
        assertSame(PageRemoteSource.getInstance(), CatalogStore.getInstance().createRepository());
    }

    @Test
    public void serverEntriesBecomeHotItemsOfTheirChannel() {
        ListItem text = new ListItem();
        text.setTitle("Text");
        text.setUrl("https://example.com/t");
        ListItem pictures = new ListItem();
        pictures.setTitle("Pictures");
        pictures.setIndex("https://example.com/p.png");
        ChannelText channel = new ChannelText("news", "1001");

        ActionGroup group = new ActionGroup("group");
        group.populateItems(channel, Arrays.asList(text, pictures));

        List<HotSearchItem> items = group.getItems();
        assertEquals(2, items.size());
        assertEquals("Text", items.get(0).getTitle());
        assertEquals("https://example.com/t", items.get(0).getJumpUrl());
        assertEquals(0, items.get(0).getType());
        assertEquals(1, items.get(1).getType());
        assertSame(channel, group.getChannel());
        assertSame(channel, items.get(1).getNewsTab());
        assertNotNull(items.get(0).getBinder());
    }
}
