/*
 * Adapts a splash card listener to the Bridge interface: each call with a known integer code runs
 * one listener callback. Every call returns null, and values() always gives the empty set stored
 * at construction.
 */
package com.bytedance.sdk.openadsdk.lq.yw.yw.yw;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.bridge.proto.values.shared.common.OpenListener;

// Forwards bridge calls to a splash card listener.
public class lq implements Bridge {
    private final CSJSplashAd.SplashCardListener lq;
    private ValueSet yw;

    public lq(CSJSplashAd.SplashCardListener splashCardListener) {
        this.lq = splashCardListener;
        this.yw = OpenListener.emptyValues;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // A null listener is accepted and makes every code a no-op.
        if (this.lq == null) {
            return null;
        }
        switch (i) {
            case 112101:
                // Slot 0 must hold a Bridge, which is wrapped before the listener receives it.
                this.lq.onSplashCardReadyToShow(new com.bytedance.sdk.openadsdk.ub.yw.yw.lq(valueSet.objectValue(0, Bridge.class)));
                return null;
            case 112102:
                this.lq.onSplashCardClick();
                return null;
            case 112103:
                this.lq.onSplashCardClose();
                return null;
            default:
                // Unknown codes are ignored.
                return null;
        }
    }

    @Override
    public ValueSet values() {
        return this.yw;
    }
}
