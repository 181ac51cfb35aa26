/*
 * Adapts a splash click-eye listener to the Bridge interface: codes 113101 to 113103 each trigger
 * one listener callback. Every call returns null, and values() always gives the empty set stored
 * at construction.
 */
package com.bytedance.sdk.openadsdk.lq.yw.yw.yw;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.bridge.proto.values.shared.common.OpenListener;

// Forwards bridge calls to a splash click-eye listener.
public class ub implements Bridge {
    private final CSJSplashAd.SplashClickEyeListener lq;
    private ValueSet yw;

    public ub(CSJSplashAd.SplashClickEyeListener splashClickEyeListener) {
        this.lq = splashClickEyeListener;
        this.yw = OpenListener.emptyValues;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // With a null listener, every code is silently ignored.
        if (this.lq == null) {
            return null;
        }
        switch (i) {
            case 113101:
                // Slot 0 must hold a Bridge; the listener receives it only in wrapped form.
                this.lq.onSplashClickEyeReadyToShow(new com.bytedance.sdk.openadsdk.ub.yw.yw.lq(valueSet.objectValue(0, Bridge.class)));
                return null;
            case 113102:
                this.lq.onSplashClickEyeClick();
                return null;
            case 113103:
                this.lq.onSplashClickEyeClose();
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
