/*
 * Adapts a splash ad listener to the Bridge interface: codes 111101 to 111103 each run one
 * callback, and each of them receives the wrapped Bridge from slot 0. Every call returns null, and
 * values() always gives the empty set stored at construction.
 */
package com.bytedance.sdk.openadsdk.lq.yw.yw.yw;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.bridge.proto.values.shared.common.OpenListener;

// Forwards bridge calls to a splash ad listener.
public class yw implements Bridge {
    private final CSJSplashAd.SplashAdListener lq;
    private ValueSet yw;

    public yw(CSJSplashAd.SplashAdListener splashAdListener) {
        this.lq = splashAdListener;
        this.yw = OpenListener.emptyValues;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // With a null listener, every code is ignored.
        if (this.lq == null) {
            return null;
        }
        switch (i) {
            case 111101:
                this.lq.onSplashAdShow(new com.bytedance.sdk.openadsdk.ub.yw.yw.lq(valueSet.objectValue(0, Bridge.class)));
                return null;
            case 111102:
                this.lq.onSplashAdClick(new com.bytedance.sdk.openadsdk.ub.yw.yw.lq(valueSet.objectValue(0, Bridge.class)));
                return null;
            case 111103:
                // Close is the only callback with a second argument, an int read from slot 1.
                this.lq.onSplashAdClose(new com.bytedance.sdk.openadsdk.ub.yw.yw.lq(valueSet.objectValue(0, Bridge.class)), valueSet.intValue(1));
                return null;
            // Unknown codes return null with no effect.
            default:
                return null;
        }
    }

    @Override
    public ValueSet values() {
        return this.yw;
    }
}
