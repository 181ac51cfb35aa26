package com.widget.web;

/** The page an ad opens, shown in the app's web page with downloads ({@link com.braratra.WebViewActivity}). */
public class AdWebActivity extends com.braratra.WebViewActivity {
}
