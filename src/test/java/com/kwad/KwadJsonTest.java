/*
 * Round-trips SDK JSON models through toJson and parseJson, and checks how their converters treat
 * default values, empty text and null JSON.
 */
package com.kwad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.components.core.webview.jshandler.ValueHandler;
import com.kwad.sdk.core.json.adapter.TextParamConverter2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The SDK's JSON keys are hidden strings (read as ""), so each round trip uses a model of one field.
@RunWith(RobolectricTestRunner.class)
public class KwadJsonTest {
    @Test
    public void modelRoundTripsThroughItsRegisteredConverter() {
        // TextParam goes through its registered converter, and the text written by toJson is read
        // back into a separate instance.
        ValueHandler.TextParam param = new ValueHandler.TextParam();
        param.text = "hello";
        ValueHandler.TextParam copy = new ValueHandler.TextParam();
        copy.parseJson(param.toJson());
        assertEquals("hello", copy.text);
    }

    @Test
    public void shortNamedConverterRoundTripsAndLeavesZeroOut() throws Exception {
        SplashSkipViewModel model = new SplashSkipViewModel();
        model.skipSecond = 5;
        SplashSkipViewModel copy = new SplashSkipViewModel();
        // The JSON is reparsed from its string form, so the round trip is checked after real
        // serialization and not only on the same object.
        copy.parseJson(new JSONObject(model.toJson().toString()));
        assertEquals(5, copy.skipSecond);
        // A field still at its default 0 is not written, so a fresh model serializes to an object
        // with no keys.
        assertEquals(0, new SplashSkipViewModel().toJson().length());
    }

    @Test
    public void emptyTextIsNotWrittenAndNullJsonIsIgnored() {
        ValueHandler.TextParam param = new ValueHandler.TextParam();
        param.text = "";
        // Empty text is treated as absent and not written. With a null target object the converter
        // still returns a JSON object, here one with no keys.
        assertEquals(0, new TextParamConverter2().toJson(param, null).length());
        ValueHandler.TextParam untouched = new ValueHandler.TextParam();
        // A null JSON is ignored and the model is left as it was, so text keeps its null default.
        new TextParamConverter2().parseJson(untouched, null);
        assertNull(untouched.text);
    }
}
