/*
 * Shows a page in a WebView from a URL passed in the launching intent, and tells the survey
 * manager whether the page signalled a survey click. onCreate inflates the layout, finds the
 * WebView, reads the URL, then configures the view and loads the page. Page script calls
 * JsBridge.showDescription, which records the click flag and reports it at once. onPause reports a
 * non-click only when no click was recorded. If the URL is missing, a localized toast is shown and
 * the activity closes.
 */
package com.solrivex.bridge;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;
import com.vimedia.game.SurveyManager;

import app.assetconfig.LogUtils;

public class WebViewActivity2 extends AppCompatActivity {
    private String logTag = StringDecoder.decodeString(new byte[0], 71);
    /**
     * Written by the JavaScript bridge and read by onPause. onCreate resets it to false.
     */
    private boolean surveyClicked = false;
    private String url;
    private WebView webView;

    // Exposed to the page's JavaScript.
    public final class JsBridge {
        @JavascriptInterface
        public void showDescription(String str) {
            LogUtils.logDebug(WebViewActivity2.this.logTag, StringDecoder.decodeString(new byte[0], 172) + WebViewActivity2.this.url + StringDecoder.decodeString(new byte[0], 174) + str);
            // The flag is true only when the page passes exactly the decoded marker string. Any
            // other value is reported as no click and also clears an earlier click.
            boolean equals = str.equals(StringDecoder.decodeString(new byte[0], 97));
            WebViewActivity2.this.surveyClicked = equals;
            SurveyManager.getInstance().surveyAdClickExposure(equals);
        }
    }

    private void initViews() {
        this.webView = (WebView) findViewById(R.id.tvn);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void setupWebView() {
        WebSettings settings = this.webView.getSettings();
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge through this decoded name. An interface added this way
        // becomes visible to pages loaded afterwards, so it is registered before loadUrl.
        this.webView.addJavascriptInterface(new JsBridge(), StringDecoder.decodeString(new byte[0], 239));
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.requestFocus();
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        int i = Build.VERSION.SDK_INT;
        // Mixed content is never allowed. Safe browsing is enabled only on API 26 and later,
        // because setSafeBrowsingEnabled is not available below that.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        if (i >= 26) {
            settings.setSafeBrowsingEnabled(true);
        }
        String str = this.url;
        if (str != null) {
            this.webView.loadUrl(str);
        } else {
            // The toast text is chosen by comparing the device language, ignoring case, with a
            // decoded code. A duration of 0 is Toast.LENGTH_SHORT. finish does not return early,
            // so the rest of this method still runs.
            Toast.makeText(this, getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decodeString(new byte[0], 119)) ? StringDecoder.decodeString(new byte[0], 68) : StringDecoder.decodeString(new byte[0], 156), 0).show();
            finish();
        }
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                // Each time a page finishes, including every redirected page, a further decoded
                // URL is loaded into the same view.
                webView.loadUrl(StringDecoder.decodeString(new byte[0], 96));
                super.onPageFinished(webView, str);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                super.onReceivedError(webView, i, str, str2);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Every navigation is loaded inside this WebView. Returning true cancels the
                // original load, so no other app is asked to handle the link.
                webView.loadUrl(str);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.o84);
        initViews();
        // The URL must be read before setupWebView, which loads it or closes the activity. A
        // missing extra gives null.
        this.url = getIntent().getStringExtra(StringDecoder.decodeString(new byte[0], 95));
        setupWebView();
        // Loading is asynchronous, so the bridge can only set the flag after this reset.
        this.surveyClicked = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once a click has been reported as true, pausing sends nothing more. Otherwise, each
        // pause reports false again.
        if (!this.surveyClicked) {
            SurveyManager.getInstance().surveyAdClickExposure(false);
        }
    }
}
