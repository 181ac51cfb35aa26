/*
 * Adapts an express render listener to the Bridge interface. Only code 142101 reaches the
 * listener, and every call returns null. values() always gives the empty set stored at
 * construction.
 */
package com.bytedance.sdk.openadsdk.mk.yw.yw.yw;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.bridge.proto.values.shared.common.OpenListener;

// Forwards the render-success bridge call to an express render listener.
public class lq implements Bridge {
    private final TTNativeAd.ExpressRenderListener lq;
    private ValueSet yw;

    public lq(TTNativeAd.ExpressRenderListener expressRenderListener) {
        this.lq = expressRenderListener;
        this.yw = OpenListener.emptyValues;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.lq == null) {
            return null;
        }
        // Every other code, and any call when the listener is null, is ignored.
        if (142101 != i) {
            return null;
        }
        // Slot layout: View in 0, two floats in 1 and 2, boolean in 3.
        this.lq.onRenderSuccess(valueSet.objectValue(0, View.class), valueSet.floatValue(1), valueSet.floatValue(2), valueSet.booleanValue(3));
        return null;
    }

    @Override
    public ValueSet values() {
        return this.yw;
    }
}
