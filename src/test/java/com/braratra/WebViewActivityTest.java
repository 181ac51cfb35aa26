package com.braratra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dlsj.ydqxz.R;

import app.launcher.IntentLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String PAGE = "https://example.test/h5";

    // The page is opened by the program's starter, IntentLauncher.openWebActivity; the names of its three extras and
    // the one the page reads its link from are hidden strings, so all of them read as the same (empty) name.
    // The reward and the way back come from the page's script through its bridge, whose name is a hidden string
    // (WebViewActivity.java:276), so they are not reached here.
    private WebViewActivity open(String url, String title, String webviewId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentLauncher.get().openWebActivity(host, url, title, webviewId);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void thePageLoadsTheLastExtraOfTheStarterUnderTheSharedHiddenName() {
        WebViewActivity activity = open("https://example.test/other", "Title", PAGE);
        WebView webView = activity.findViewById(R.id.vt8);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void thePageLoadsNoPlainContentIntoASecurePage() {
        WebView webView = open("https://example.test/other", "Title", PAGE).findViewById(R.id.vt8);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }
}
