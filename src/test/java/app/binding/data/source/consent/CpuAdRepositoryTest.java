/*
 * Tests PageRemoteSource by calling its suspend functions from Java through runBlocking, with the
 * continuation passed as the last argument. setUp starts the app, initialises AppHolder and clears
 * ShareConfig, and tearDown clears it again. Each test therefore begins with no feed settings, and
 * settings() installs them from JSON when needed. The tests cover channel paging, a load with and
 * without settings, and the per-channel group cache, which keeps groups only while useNewsAd is
 * on.
 */
package app.binding.data.source.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.braratra.AppStart;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.binding.remote.PageRemoteSource;
import app.cpu.ad.ItemGroupBase;
import app.crypto.aes.AppHolder;
import app.state.event.Resource;
import app.ui.fragments.model.ChannelText;
import app.ui.fragments.model.ShareConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The content-feed source the catalog selects: its channel pages, its loads and its per-channel cache. */
@RunWith(RobolectricTestRunner.class)
public class CpuAdRepositoryTest {

    /**
     * Obtained from PageRemoteSource.getInstance() in setUp before each test.
     */
    private PageRemoteSource source;

    @Before
    public void setUp() {
        Application app = AppStart.start();
        AppHolder.INSTANCE.init(app);
        // With the config cleared, useNewsAd and the baidu entry are absent. The first half of two
        // tests depends on this feed-off state.
        ShareConfig.getInstance().setConfig(null);
        source = PageRemoteSource.getInstance();
    }

    @After
    public void tearDown() {
        ShareConfig.getInstance().setConfig(null);
    }

    /**
     * Parses the JSON with Gson into a ShareConfig and installs it as the current config. The keys
     * must therefore match the names Gson maps, such as "baidu" and "useNewsAd".
     */
    private static void settings(String json) {
        ShareConfig.getInstance().setConfig(new Gson().fromJson(json, ShareConfig.class));
    }

    @Test
    public void channelsComeInTwoPagesAndNoneAfter() throws InterruptedException {
        // The lambda receives the scope and the continuation and passes the continuation on.
        // runBlocking drives the suspend call to completion on this thread.
        Resource<List<ChannelText>> first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.listItems(0, c));
        Resource<List<ChannelText>> second = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.listItems(2, c));
        Resource<List<ChannelText>> other = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.listItems(1, c));

        // Page 0 gives 11 channels, page 2 gives 8, and page 1 gives an empty list.
        assertTrue(first.isSuccess());
        assertEquals(11, first.getValue().size());
        assertEquals(8, second.getValue().size());
        assertTrue(other.getValue().isEmpty());
    }

    /** With feed settings the request is built and logged through SdkConfig, whose logger key is a hidden string: the load stops there. */
    @Test(timeout = 20000)
    public void aLoadFailsWithoutFeedSettingsAndStopsAtTheLoggersHiddenKeyWithThem() throws InterruptedException {
        // With no config, fetchEntry for channel "" with 10 items fails and carries no value.
        Resource<ItemGroupBase> none = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.fetchEntry("", 10, c));
        assertFalse(none.isSuccess());
        assertNull(none.getValue());

        // These settings hold a baidu appid and code, plus useNewsAd set to 1.
        settings("{\"baidu\":{\"appid\":\"app-1\",\"code\":\"sub-1\"},\"useNewsAd\":1}");
        // The failure comes out of runBlocking as a LinkageError, and its cause must mention
        // IllegalArgumentException.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.fetchEntry("", 10, c));
            fail("the content logger's key is hidden");
        } catch (LinkageError e) {
            // ExceptionInInitializerError, or NoClassDefFoundError when another test of this JVM met it first
            assertTrue(String.valueOf(e.getCause()), String.valueOf(e.getCause()).contains("IllegalArgumentException"));
        }
    }

    @Test
    public void groupsAreKeptPerChannelOnlyWhileTheFeedIsOn() throws InterruptedException {
        // The group is tagged with the channel named "news" under "1022".
        ItemGroupBase group = new ItemGroupBase("group");
        group.setChannel(new ChannelText("news", "1022"));

        // With no config, checkItem returns false and the group is not kept.
        Boolean keptWhileOff = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.checkItem(group, c));
        assertFalse(keptWhileOff);

        settings("{\"useNewsAd\":1}");
        Boolean kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.checkItem(group, c));
        // Lookup goes by the channel's second field. "1022" under another name finds the group,
        // while "news" under "1001" finds nothing.
        ItemGroupBase found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.insertItem(new ChannelText("other name", "1022"), c));
        ItemGroupBase missing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> source.insertItem(new ChannelText("news", "1001"), c));

        assertTrue(kept);
        // assertSame shows that the cache returns the very instance that was stored.
        assertSame(group, found);
        assertNull(missing);
    }
}
