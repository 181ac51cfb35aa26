package com.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.model.parcel.MediaItem;

/** Shows the web page of the {@link MediaItem} it is started with: its category is the address, its tag the title. */
public class PageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        MediaItem item = findItem(getIntent());
        if (item == null || item.category == null || item.category.isEmpty()) {
            finish();
            return;
        }
        if (item.tag != null) {
            setTitle(item.tag);
        }
        web.loadUrl(item.category);
    }

    private static MediaItem findItem(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        extras.setClassLoader(MediaItem.class.getClassLoader());
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof MediaItem) {
                return (MediaItem) value;
            }
        }
        return null;
    }
}
