package com.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.model.parcel.MediaItem;
import com.app.util.StringDecoder;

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

    /** The item under the key that {@code IntentLauncher.openWebPage} puts it (the same hidden string). */
    private static MediaItem findItem(Intent intent) {
        if (intent == null) {
            return null;
        }
        intent.setExtrasClassLoader(MediaItem.class.getClassLoader());
        return intent.getParcelableExtra(StringDecoder.decodeString(new byte[]{}, 45));
    }
}
