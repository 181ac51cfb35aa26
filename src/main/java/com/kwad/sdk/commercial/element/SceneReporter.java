/*
 * Builds and sends scene-level report records: each public method fills an info object from b.De()
 * with a scene's data or with raw codes and text, wraps it in a record from c_2.Db() and hands it
 * to b_2.d. The position and ad-count reports go through reportScene, which reads the ad style
 * from the scene. reportErrorEvent builds its own record from its arguments. Every public method
 * catches any Throwable and forwards it to ServiceProvider.reportSdkCaughtException, so a failed
 * report never reaches the caller.
 */
package com.kwad.sdk.commercial.element;

import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.geo.a_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.element.b;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.app.util.StringDecoder;


public final class SceneReporter {
    /**
     * Converts adStyle with d_2.cf and errorCode with d_2.cg before attaching them, and passes 1.0
     * to i where reportScene passes 0.001.
     */
    public static void reportErrorEvent(int adStyle, int errorCode, String errorMsg, String detail) {
        try {
            b_2.d(c_2.Db()
                    .cA(StringDecoder.decodeString(new byte[]{}, 64)).i(1.0).a(d_2.cf(adStyle))
                    .N(StringDecoder.decodeString(new byte[]{}, 117), StringDecoder.decodeString(new byte[]{}, 218))
                    .u(b.De()
                    .cE(StringDecoder.decodeString(new byte[]{}, 122)).cF(detail).setErrorCode(d_2.cg(errorCode)).setErrorMsg(errorMsg)));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * The count comes from the adNum argument, not from sceneImpl.getAdNum as in the position
     * reports below.
     */
    public static void reportSceneAdNum(SceneImpl sceneImpl, int adNum) {
        try {
            reportScene(sceneImpl, b.De().cE(StringDecoder.decodeString(new byte[]{}, 49)).cn(adNum));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Has no try block of its own, so each caller must catch failures, including the exception a
     * null sceneImpl raises when its getters are read.
     */
    private static void reportScene(SceneImpl sceneImpl, a_2 info) {
        b_2.d(c_2.Db()
                .cA(StringDecoder.decodeString(new byte[]{}, 35)).i(0.001).a(d_2.cf(sceneImpl.getAdStyle()))
                .N(StringDecoder.decodeString(new byte[]{}, 242), StringDecoder.decodeString(new byte[]{}, 228))
                .u(info));
    }

    public static void reportPosExtra(SceneImpl sceneImpl, String detail, String extra) {
        try {
            // Uses the same key as reportPosInfo and adds detail and extra through cF and cG. The
            // ad count and position id are read from the scene.
            reportScene(sceneImpl, b.De().cE(StringDecoder.decodeString(new byte[]{}, 215))
                    .cn(sceneImpl.getAdNum()).cF(detail).cG(extra).setPosId(sceneImpl.getPosId()));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    public static void reportPosInfo(SceneImpl sceneImpl) {
        try {
            reportScene(sceneImpl, b.De().cE(StringDecoder.decodeString(new byte[]{}, 215))
                    .cn(sceneImpl.getAdNum()).setPosId(sceneImpl.getPosId()));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }

    /**
     * Differs from reportPosInfo only in the key passed to cE and in adding detail through cF.
     */
    public static void reportPosInfoWithKey(SceneImpl sceneImpl, String detail) {
        try {
            reportScene(sceneImpl, b.De()
                    .cE(StringDecoder.decodeString(new byte[]{}, 196))
                    .cn(sceneImpl.getAdNum()).cF(detail).setPosId(sceneImpl.getPosId()));
        } catch (Throwable t) {
            ServiceProvider.reportSdkCaughtException(t);
        }
    }
}
