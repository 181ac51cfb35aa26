package com.solrivex.bridge;

import static org.junit.Assert.assertEquals;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dlsj.ydqxz.R;
import com.vimedia.game.SurveyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The survey page: leaving it unclicked counts an exposure. A click is told by the page's script through the
 * page's bridge, whose name (WebViewActivity2.java:54) and the word it compares (WebViewActivity2.java:34) are
 * hidden strings, so the click path is not reached here.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivity2Test {

    @Test
    public void leavingTheSurveyPageUnclickedCountsAnExposure() {
        SurveyManager survey = SurveyManager.getInstance();
        int exposures = survey.getExposures();
        int clicks = survey.getClicks();

        ActivityController<WebViewActivity2> page = Robolectric.buildActivity(WebViewActivity2.class).setup();
        page.pause();
        assertEquals(exposures + 1, survey.getExposures());
        assertEquals(clicks, survey.getClicks());
    }

    @Test
    public void thePageLoadsNoPlainContentIntoASecurePage() {
        WebView webView = Robolectric.buildActivity(WebViewActivity2.class).setup().get().findViewById(R.id.tvn);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }
}
