package com.solrivex.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.binding.ConsentService;
import app.client.ui.screen.web.content.BrowserViewModel;

/**
 * The data-bound web page, opened through its own starter as the feed actions and the search page open it:
 * the starter names this activity, and the page stops at its first layout (yc3), whose first-commit mapper
 * checks the layout's tag against a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void starterOpensThePageWhichStopsAtItsMappersHiddenTagCheck() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewActivity.Companion.startActivity(app, "https://example.org/", "Example", WebViewActivity.MODE_REFRESH, null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        try {
            Robolectric.buildActivity(WebViewActivity.class, started).setup();
            fail("the binding of layout yc3 comes from a mapper whose tag check is hidden");
        } catch (RuntimeException stop) {
            assertEquals(ConsentService.class.getName(), stop.getStackTrace()[0].getClassName());
        }
    }

    // the page's settings come from its view model, whose configureSettings the page calls on its web view
    @Test
    public void thePageLoadsNoPlainContentIntoASecurePage() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new BrowserViewModel().configureSettings(webView);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }
}
