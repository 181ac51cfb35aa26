/*
 * Adapts an express ad interaction listener to the Bridge interface: the caller passes a numeric
 * event code and a ValueSet of arguments, and the matching listener method runs with values read
 * by position. A null listener turns every call into a no-op, and unknown codes are ignored. call
 * returns null whatever type is asked for.
 */
package com.bytedance.sdk.openadsdk.a.yw.yw.yw;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.bridge.proto.value.open.common.OpenListener;

public class lq implements Bridge {

    /**
     * May be null; it is checked at the top of every call.
     */
    private final TTNativeExpressAd.ExpressAdInteractionListener lq;

    private ValueSet yw;

    public lq(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        this.lq = listener;
        // values() returns this same default set for the life of the bridge.
        yw = OpenListener.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (lq == null) {
            return null;
        }

        switch (i) {
            // Arguments are positional, with the view at index 0 and the int type at index 1; code
            // 151101 with a view and 2 forwards onAdClicked(view, 2).
            case 151101:
                //onAdClicked
                View clickView = valueSet.objectValue(0, View.class);
                int clickType = valueSet.intValue(1);
                lq.onAdClicked(clickView, clickType);
                break;
            case 151102:
                // onAdShow
                View showView = valueSet.objectValue(0, View.class);
                int viewType = valueSet.intValue(1);
                lq.onAdShow(showView, viewType);
                break;
            case 151103:
                // onRenderFail
                View view = valueSet.objectValue(0, View.class);
                String msg = valueSet.objectValue(1, String.class);
                int code = valueSet.intValue(2);
                lq.onRenderFail(view, msg, code);
                break;
            // Width and height arrive as floats at indices 1 and 2.
            case 151104:
                // onRenderSuccess
                View view1 = valueSet.objectValue(0, View.class);
                float width = valueSet.floatValue(1);
                float height = valueSet.floatValue(2);
                lq.onRenderSuccess(view1, width, height);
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
