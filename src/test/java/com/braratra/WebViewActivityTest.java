package com.braratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String PAGE = "https://example.test/h5";

    // The extra names are hidden strings, so every extra is read under the same (empty) name.
    private WebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(StringDecoder.decodeString(new byte[0], 142), PAGE);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void thePageOpensTheLinkItIsGiven() {
        WebViewActivity activity = open();
        WebView webView = activity.findViewById(R.id.vt8);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aRewardFromThePageIsTheResultAndGoingBackClosesIt() {
        WebViewActivity activity = open();
        WebView webView = activity.findViewById(R.id.vt8);
        WebViewActivity.JsBridge bridge = (WebViewActivity.JsBridge) shadowOf(webView)
                .getJavascriptInterface(StringDecoder.decodeString(new byte[0], 30));
        bridge.giveReward(PAGE);
        assertEquals(WebViewActivity.RESULT_REWARD, shadowOf(activity).getResultCode());
        bridge.goback();
        assertTrue(activity.isFinishing());
    }
}
