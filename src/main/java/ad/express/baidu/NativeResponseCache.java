/*
 * Holds Baidu NativeResponse objects in a SparseArray keyed by int, on top of the inherited
 * bidding-result reporting.
 */
package ad.express.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public class NativeResponseCache extends BiddingResultReporter {
    public SparseArray<NativeResponse> responses = new SparseArray<>();
}
