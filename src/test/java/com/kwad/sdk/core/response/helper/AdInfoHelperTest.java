/*
 * Checks that an AdInfo whose style config has native ad info but no shake info gives a shake
 * acceleration of 2, the value the helper falls back on.
 */
package com.kwad.sdk.core.response.helper;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.response.model.AdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdInfoHelperTest {
    @Test
    public void shakeAccelerationWithoutShakeInfoIsTheDefault() {
        AdInfo adInfo = new AdInfo();
        adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
        assertEquals(2, AdInfoHelper.getShakeAcceleration(adInfo));
    }
}
