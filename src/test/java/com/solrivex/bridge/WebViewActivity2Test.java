package com.solrivex.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;
import com.vimedia.game.SurveyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivity2Test {

    @Test
    public void leavingTheSurveyPageUnclickedCountsAnExposureAndAClickFromThePageCountsAClickInstead() {
        SurveyManager survey = SurveyManager.getInstance();
        int exposures = survey.getExposures();
        int clicks = survey.getClicks();

        ActivityController<WebViewActivity2> first = Robolectric.buildActivity(WebViewActivity2.class).setup();
        first.pause();
        assertEquals(exposures + 1, survey.getExposures());

        ActivityController<WebViewActivity2> second = Robolectric.buildActivity(WebViewActivity2.class).setup();
        WebView webView = second.get().findViewById(R.id.tvn);
        WebViewActivity2.JsBridge bridge = (WebViewActivity2.JsBridge) shadowOf(webView)
                .getJavascriptInterface(StringDecoder.decodeString(new byte[0], 239));
        bridge.showDescription(StringDecoder.decodeString(new byte[0], 97));
        second.pause();
        assertEquals(clicks + 1, survey.getClicks());
        assertEquals(exposures + 1, survey.getExposures());
    }
}
