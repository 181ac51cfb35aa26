/*
 * Drives two reward JS bridge handlers as a web page would. StatusHandler receives its callback
 * through handle and later pushes the reward status through it as a JsonModel. BooleanFlagHandler
 * parses the page's JSON and reports the flag to onFlagResult.
 */
package com.kwad.components.ad.reward.jshandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.model.JsResponseCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardBridgeTest {

    @Test
    public void theRewardStatusReachesThePageAsItsFields() {
        // A one-element array lets the anonymous callback hand the serialized model back to the
        // test.
        JSONObject[] page = new JSONObject[1];
        StatusHandler handler = new StatusHandler();
        handler.handle("{}", new JsResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                page[0] = ((JsonModel) data).toJson();
            }
        });
        // The status is sent only after handle has given the handler its callback, and it is that
        // send which fills page[0].
        handler.sendStatus(true);
        // the field's name is a hidden string (RewardStatusParser.java:26), so it reads empty
        assertEquals(1, page[0].length());
        // The single key is read without using its name, and true arrives as the number 1.
        assertEquals(1, page[0].optInt(page[0].keys().next()));
    }

    @Test
    public void aFlagSentAsTheSdkWritesItIsRead() {
        BooleanFlagHandler.FlagData sent = new BooleanFlagHandler.FlagData();
        sent.enabled = true;
        boolean[] read = new boolean[1];
        new BooleanFlagHandler() {
            @Override
            public void onFlagResult(boolean enabled) {
                read[0] = enabled;
            }
        }.handle(sent.toJson().toString(), new JsResponseCallback());
        // The flag is read only after the main looper is idled, which lets any work the handler
        // posted there run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(read[0]);
    }
}
