/*
 * Tests for loading by key through AdManager and AdSlot2, run in name order because AdManager3's
 * init starts the engine for the rest of the run. Tests a and b see an engine that has not been
 * started, while c and d start it. Calls implements both callback interfaces and records each
 * callback as a label, so every assertion compares the exact callbacks and their order. The keys
 * "home_banner" and "feed_top" name the slots.
 */
package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import com.ads.baidu.AdFacade;

/** The Java mediation core: loads by key through the engine, and the slot's load, answer and error paths. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the engine starts once: the test before its start runs first
public class AdManagerTest {

    /**
     * Overloads that share a name but come from different interfaces log different labels
     * ("loaded" or "slot loaded", "result" or "result true/false"); onLoaded and onError also keep
     * their argument for identity checks.
     */
    private static final class Calls implements AdManager.LoadCallback, AdSlot2.AdListener {
        final List<String> log = new ArrayList<>();
        EventPayload error;
        AdRequest loaded;

        @Override public void onLoaded(AdRequest result) { log.add("loaded"); loaded = result; }
        @Override public void onError(EventPayload error) { log.add("error"); this.error = error; }
        @Override public void onLoadResult(AdRequest request, EventPayload error) { log.add("result"); }
        @Override public void onFailure() { log.add("failure"); }
        @Override public void onSuccess() { log.add("success"); }
        @Override public void onEvent(EventPayload p) { log.add("event"); }
        @Override public void onCompleted() { log.add("completed"); }
        @Override public void onClose() { log.add("close"); }
        @Override public void onShow() { log.add("show"); }
        @Override public void onDismissed() { log.add("dismissed"); }
        @Override public void onLoaded() { log.add("slot loaded"); }
        @Override public void onReady() { log.add("ready"); }
        @Override public void onLoadResult(boolean ok) { log.add("result " + ok); }
    }

    @Test
    public void a_beforeTheEngineStartsEveryLoadFailsWithItsErrorAndNothingIsKept() {
        Calls calls = new Calls();
        AdManager.sharedInstance().loadAd("home_banner", calls);
        // Before the engine starts, a load gives onError followed by onFailure, and the key is not
        // ready afterwards.
        assertEquals(Arrays.asList("error", "failure"), calls.log);
        assertFalse(AdManager.sharedInstance().isADReady("home_banner"));

        Calls slotCalls = new Calls();
        AdSlot2 slot = AdSlot2.create("home_banner");
        slot.setListener(slotCalls);
        slot.load();
        // An unstarted engine leaves the slot with error code -1, and its listener hears error,
        // then result false.
        assertEquals(-1, slot.getErrorCode());
        assertEquals(Arrays.asList("error", "result false"), slotCalls.log);
        slot.release();
    }

    @Test
    public void b_aBlankKeyFailsWithoutAskingTheEngine() {
        Calls calls = new Calls();
        // A key of only spaces counts as blank and fails with the same two callbacks; the 320 × 50
        // size changes nothing.
        AdManager.sharedInstance().loadAdWithParams("  ", calls, 320, 50);
        assertEquals(Arrays.asList("error", "failure"), calls.log);
    }

    @Test
    public void c_aStartedEngineTakesTheLoadAndTheNetworksAnswerReachesTheWaitingSlot() {
        // The first test in name order to start the engine; d calls init again before its own
        // loads.
        AdManager3.getInstance().init();
        Calls calls = new Calls();
        AdManager.sharedInstance().loadAd("home_banner", calls);
        // A started engine takes the load: the callback hears only success, with no error.
        assertEquals(Arrays.asList("success"), calls.log);

        Calls slotCalls = new Calls();
        AdSlot2 slot = AdSlot2.create("feed_top");
        slot.setListener(slotCalls);
        slot.load();
        // An accepted slot load keeps error code 0, and its listener hears only ready.
        assertEquals(0, slot.getErrorCode());
        assertEquals(Arrays.asList("ready"), slotCalls.log);
        slot.release();

        // a slot without a unit is refused by the engine, yet the network's answer for its key still reaches it
        Calls unnamedCalls = new Calls();
        AdSlot2 unnamed = AdSlot2.create("");
        unnamed.setListener(unnamedCalls);
        unnamed.load();
        // An empty unit gives -2, unlike the -1 for an engine that has not started.
        assertEquals(-2, unnamed.getErrorCode());
        AdRequest answer = new AdRequest();
        // The answer arrives after the refusal: the listener's two failure labels are followed by
        // slot loaded and result true, and getAdResponse returns this same object.
        AdManager3.getInstance().onLoadEnd(1, "", answer);
        assertEquals(Arrays.asList("error", "result false", "slot loaded", "result true"), unnamedCalls.log);
        assertSame(answer, unnamed.getAdResponse());
        unnamed.release();
    }

    @Test
    public void d_aShownRequestIsFoundByItsKeyHearsItsLoadAndIsClosedByIt() {
        AdManager3.getInstance().init();
        Calls calls = new Calls();
        AdManager.sharedInstance().loadAd("feed_top", calls);
        AdRequest banner = new AdRequest();
        AdRequest feed = new AdRequest();
        // dispatchLoad stores each request under its key, which is how getAdByKey finds it next.
        AdManager.sharedInstance().dispatchLoad("home_banner", banner, null, null);
        AdManager.sharedInstance().dispatchLoad("feed_top", feed, null, null);
        assertSame(banner, AdManager2.getInstance().getAdByKey("home_banner"));
        assertSame(feed, AdManager2.getInstance().getAdByKey("feed_top"));

        // Passing the feed request to onLoadEnd hands that object to the callback waiting on
        // "feed_top" and makes the key ready.
        AdManager3.getInstance().onLoadEnd(2, "", feed);
        assertSame(feed, calls.loaded);
        assertTrue(AdManager.sharedInstance().isADReady("feed_top"));

        // Closing by key drops only that request and releases it; the feed request, dispatched but
        // not closed, stays STATUS_SHOWN.
        AdFacade.closeAd("home_banner");
        assertNull(AdManager2.getInstance().getAdByKey("home_banner"));
        assertEquals(AdRequest.STATE_RELEASED, banner.getStatus());
        assertEquals(AdRequest.STATUS_SHOWN, feed.getStatus());
    }
}
