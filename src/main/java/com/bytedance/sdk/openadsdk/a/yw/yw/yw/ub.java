/*
 * Adapts an express video ad listener to the Bridge interface, mapping event codes 152101 to
 * 152108 onto the listener's playback callbacks. Any arguments are read from the ValueSet by
 * position. A null listener or an unrecognised code does nothing, and call returns null in every
 * case whatever class is requested.
 */
package com.bytedance.sdk.openadsdk.a.yw.yw.yw;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.bridge.proto.value.open.common.OpenListener;

public class ub implements Bridge {

    private ValueSet yw;

    /**
     * Final and possibly null; every call checks it before dispatching.
     */
    private final TTNativeExpressAd.ExpressVideoAdListener lq;

    public ub(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.lq = listener;
        yw = OpenListener.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (lq == null) {
            return null;
        }

        switch (i) {
            // Most codes carry no arguments, so the ValueSet is not read for them.
            case 152101:
                //onVideoLoad
                lq.onVideoLoad();
                break;
            case 152102:
                // onVideoError
                int errorCode = valueSet.intValue(0);
                int extraCode = valueSet.intValue(1);
                lq.onVideoError(errorCode, extraCode);
                break;
            case 152103:
                // onVideoAdStartPlay
                lq.onVideoAdStartPlay();
                break;
            case 152104:
                // onVideoAdPaused
                lq.onVideoAdPaused();
                break;
            case 152105:
                // onVideoAdContinuePlay
                lq.onVideoAdContinuePlay();
                break;
            case 152106:
                // onProgressUpdate
                long current = valueSet.longValue(0);
                long duration = valueSet.longValue(1);
                lq.onProgressUpdate(current, duration);
                break;
            case 152107:
                // onVideoAdComplete
                lq.onVideoAdComplete();
                break;
            case 152108:
                // onclick retry
                lq.onClickRetry();
                break;
            default:
                break;
        }

        return null;
    }

    @Override
    public ValueSet values() {
        return yw;
    }
}
