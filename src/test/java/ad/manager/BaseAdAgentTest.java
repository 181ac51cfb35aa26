/*
 * Tests for BaseAdAgent through a minimal subclass whose checkAD does nothing, so no sub-agent
 * takes a request and every path ends in failure. Sdk is a Transition that marks itself
 * initialized and reports success at once, which lets a test pick the moment the SDK counts as
 * started by calling loadAdSource. Bid counts bidding failures, and idle advances the main looper
 * so held or delayed loads get to run.
 */
package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.state.core.Transition;

/** The network adapters' base: a load waits for the SDK and for the load delay; a request no sub-agent takes fails. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdAgentTest {

    private static final class Agent extends BaseAdAgent {
        @Override
        public void checkAD(AdRequest request) {
        }

        @Override
        public String getName() {
            return "test";
        }
    }

    /**
     * The inherited flag is set before onSuccess, so it is already true when the callback runs.
     */
    private static final class Sdk extends Transition {
        @Override
        public void transitionTo(AdParams params, Callbacks callbacks) {
            initialized = true;
            callbacks.onSuccess();
        }
    }

    private static final class Bid implements AdRequest.AdRequestCallback {
        int fails;

        @Override
        public void onWin() {
        }

        @Override
        public void onFail() {
            fails++;
        }
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void aLoadWaitsUntilTheSdkIsStartedThenFailsWhenNoSubAgentTakesIt() {
        Agent agent = new Agent();
        agent.baseInitAgent = new Sdk();
        AdRequest request = new AdRequest();
        request.setType("feed");
        Bid bid = new Bid();
        request.setBiddingCallback(bid);

        // While the SDK transition has not run, the load is held: five seconds later the request
        // is still STATUS_NONE.
        agent.loadAD(request);
        idle(5);
        assertEquals(AdRequest.STATUS_NONE, request.getStatus());

        // Starting the SDK releases the held load; within two seconds it fails and the bid hears
        // exactly one onFail.
        agent.loadAdSource(new AdParams());
        idle(2);
        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
        assertEquals(1, bid.fails);
    }

    @Test
    public void aLoadDelayPostponesTheLoadByThatManySeconds() {
        Agent agent = new Agent();
        // A delay of 3 s: after 2 s the request is still STATUS_NONE, and after one more second, 3
        // s in all, it has failed.
        agent.setDelayLoadAdTime(3);
        AdRequest request = new AdRequest();
        agent.loadAD(request);
        idle(2);
        assertEquals(AdRequest.STATUS_NONE, request.getStatus());

        idle(1);
        assertEquals(AdRequest.STATUS_FAILED, request.getStatus());
    }

    @Test
    public void showingClosingAndTimingOutARequestNoSubAgentTakesFailIt() {
        Agent agent = new Agent();
        AdRequest shown = new AdRequest();
        // Open with a null host, close and time-out clearing each fail at once, with no looper
        // idling needed.
        agent.openAD(shown, null);
        AdRequest closed = new AdRequest();
        agent.closeAD(closed);
        AdRequest timedOut = new AdRequest();
        agent.clearTimeOutAd(timedOut);
        assertEquals(AdRequest.STATUS_FAILED, shown.getStatus());
        assertEquals(AdRequest.STATUS_FAILED, closed.getStatus());
        assertEquals(AdRequest.STATUS_FAILED, timedOut.getStatus());
    }
}
