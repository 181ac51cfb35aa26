/*
 * Adapts a native ad interaction listener to the Bridge interface: codes 141101 to 141103 each run
 * one callback. Every call returns null, and values() always gives the empty set stored at
 * construction.
 */
package com.bytedance.sdk.openadsdk.mk.yw.yw.yw;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.ub.yw.yw.j;

import app.bridge.proto.values.shared.common.OpenListener;

// Forwards bridge calls to a native ad interaction listener.
public class yw implements Bridge {
    private final TTNativeAd.AdInteractionListener lq;
    private ValueSet yw;

    public yw(TTNativeAd.AdInteractionListener adInteractionListener) {
        this.lq = adInteractionListener;
        this.yw = OpenListener.emptyValues;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // A null listener turns every code into a no-op.
        if (this.lq == null) {
            return null;
        }
        switch (i) {
            case 141101:
                // The two click codes read a View from slot 0 and wrap the Bridge from slot 1; the
                // show code wraps the Bridge from slot 0.
                this.lq.onAdClicked(valueSet.objectValue(0, View.class), new j(valueSet.objectValue(1, Bridge.class)));
                return null;
            case 141102:
                this.lq.onAdCreativeClick(valueSet.objectValue(0, View.class), new j(valueSet.objectValue(1, Bridge.class)));
                return null;
            case 141103:
                this.lq.onAdShow(new j(valueSet.objectValue(0, Bridge.class)));
                return null;
            // Unknown codes are ignored.
            default:
                return null;
        }
    }

    @Override
    public ValueSet values() {
        return this.yw;
    }
}
