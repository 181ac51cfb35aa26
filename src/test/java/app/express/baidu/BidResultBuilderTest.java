package app.express.baidu;

import static org.junit.Assert.assertEquals;

import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.manager.AdRequest;

/** The Baidu loaders' report of a lost bid, which gives the request's cached ad back and drops it. */
@RunWith(RobolectricTestRunner.class)
public class BidResultBuilderTest {

    /** A second notice for the same request finds its ad already dropped by the first and passes over it. */
    @Test
    public void aSecondNoticeFindsNoAdAndPassesOver() {
        SparseArray<Object> ads = new SparseArray<>();
        AdRequest request = new AdRequest();
        ads.put(request.getCacheKey(), new Object());
        BidResultBuilder builder = new BidResultBuilder();

        builder.notifyBiddingFailure(ads, request);
        builder.notifyBiddingFailure(ads, request);

        assertEquals(0, ads.size());
    }
}
