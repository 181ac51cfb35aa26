package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.binding.layout.AppEnvironment;
import app.binding.remote.PageRemoteSource;
import app.cpu.ad.ActionGroup;
import app.cpu.ad.ListItem;
import app.cpu.ad.ItemGroupBase;
import app.crypto.aes.AppHolder;
import app.init.lifecycle.AdSdkManager;
import app.state.event.Resource;
import app.ui.fragments.model.ChannelText;
import app.ui.fragments.model.HotSearchItem;
import app.ui.fragments.model.ShareConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The hot list the widget worker loads: through the catalog to the content source the stored setting picks.
 * Both sources stop before a result here: the Baidu content units are a stand-in that answers with an error, and
 * the content server's request stops at its hidden header name (OkHttpProvider.HeaderInterceptor), before it is sent;
 * the seeded fallback list's asset name is hidden too.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.init(app);
        AdSdkManager.getInstance().applicationOnCreate(app);
        server = new MockWebServer();
        server.start();
        AppEnvironment.getInstance().setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        ShareConfig.getInstance().setConfig(null);
        server.shutdown();
    }

    private static Resource<ItemGroupBase> load() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DataSource.getInstance().load(c));
    }

    @Test(timeout = 30000)
    public void theHotListStopsAtTheHiddenStringsOfBothSources() throws InterruptedException {
        Resource<ItemGroupBase> content = load();
        assertFalse(content.isSuccess());
        assertNull(content.getValue());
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
