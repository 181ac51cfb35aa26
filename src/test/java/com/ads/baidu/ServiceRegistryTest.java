/*
 * Checks that sharing text through RemoteConfig reaches Android's share sheet. Once the manifest's
 * App is the test's application and DeviceHelper is initialized with an activity, shareText must
 * start a chooser that wraps a plain-text ACTION_SEND with some text in it.
 */
package com.ads.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.braratra.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.sdk.feature.config.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistryTest {

    @Test
    public void aShareGoesThroughTheRegisteredShareModuleToTheShareSheet() {
        // AppStart.start makes the manifest's App the test's application, so the activity built on
        // the next line belongs to it.
        Application app = AppStart.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceHelper.initialize(activity);

        RemoteConfig.obtain().shareText(activity, 2);

        // The share is recorded by the activity's shadow rather than shown, so the started intent
        // is read back here.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the intent it offers in EXTRA_INTENT, so the SEND checks are made on
        // that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertNotNull(send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
