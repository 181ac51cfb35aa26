/*
 * Passes a SplashCardListener to lq, invokes call with 112101 and OpenListener.emptyValues, and
 * passes only if onSplashCardReadyToShow has received a non-null ad by then.
 */
package com.bytedance.sdk.openadsdk.lq.yw.yw.yw;

import static org.junit.Assert.assertNotNull;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import app.bridge.proto.values.shared.common.OpenListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashCardBridgeTest {

    @Test
    public void theCardReadyCallOfTheCardSeriesReachesTheListener() {
        // A one-element array holds the ad because the anonymous listener can capture only
        // effectively final locals; it stays null unless the ready callback runs.
        CSJSplashAd[] ready = new CSJSplashAd[1];
        lq bridge = new lq(new CSJSplashAd.SplashCardListener() {
            @Override
            public void onSplashCardReadyToShow(CSJSplashAd ad) {
                ready[0] = ad;
            }

            @Override
            public void onSplashCardClick() {
            }

            @Override
            public void onSplashCardClose() {
            }
        });
        bridge.call(112101, OpenListener.emptyValues, Void.class);
        assertNotNull(ready[0]);
    }
}
