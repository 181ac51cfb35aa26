/*
 * Keeps Baidu feed ad responses keyed by placement id by exposing the inherited responses array
 * under a second field name.
 */
package ad.express.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.ads.baidu.BaiduAdapter;

/**
 * 信息流广告缓存
 */
public class ExpressResponseCache extends Resource {

    public String logTag = BaiduAdapter.TAG;

    /**
     * (版位id->信息流广告缓存)
     */
    public SparseArray<ExpressResponse> responsesById =
            responses;
}
