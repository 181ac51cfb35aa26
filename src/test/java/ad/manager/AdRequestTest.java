package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {

    private static final class Bid implements AdRequest.AdRequestCallback {
        int wins;
        int fails;

        @Override
        public void onWin() {
            wins++;
        }

        @Override
        public void onFail() {
            fails++;
        }
    }

    @Test
    public void goesFromLoadedThroughShownAndClickedToClosedAndThenCannotShowAgain() {
        AdRequest request = new AdRequest();
        int[] closes = {0};
        request.setCloseListener(() -> closes[0]++);
        request.onLoaded();
        assertTrue(request.isValid());
        request.onAdShown();
        request.onAdClicked();
        assertTrue(request.hasClicked());
        assertEquals(AdRequest.STATUS_CLICKED, request.getStatus());
        request.onAdClosed();
        request.notifyClosed();
        assertFalse(request.isValid());
        assertEquals(1, closes[0]);
        request.onLoaded();
        assertEquals(AdRequest.STATUS_CLOSED, request.getStatus());
    }

    @Test
    public void bidWinsWhenThePriceComesAndLosesWhenTheLoadFails() {
        AdRequest won = new AdRequest();
        Bid bid = new Bid();
        won.runBidding(bid);
        assertEquals(0, bid.wins);
        won.setBidPrice(120);
        won.setBidPrice(130);
        assertEquals(1, bid.wins);
        assertEquals(130, won.getPrice());

        AdRequest lost = new AdRequest();
        Bid other = new Bid();
        lost.setBiddingCallback(other);
        lost.onLoadFailed("40020", "no fill");
        assertEquals(0, other.wins);
        assertEquals(1, other.fails);
        assertFalse(lost.isValid());
    }

    @Test
    public void keepsExtrasAndReadsNumbersFromThem() {
        AdRequest request = new AdRequest();
        request.putExtra("size", "3");
        request.putExtra("name", "x");
        assertEquals(3, request.getInt("size"));
        assertEquals(0, request.getInt("name"));
        assertEquals("", request.getExtra("missing"));
        assertTrue(new AdRequest().getId() != request.getId());
    }
}
