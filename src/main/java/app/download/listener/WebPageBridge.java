/*
 * Loads URLs into a WebView and ties a WebView to a Context and a LifecycleOwner.
 */
package app.download.listener;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

public interface WebPageBridge {
    void loadUrl(WebView view, String url);
    void attachToLifecycle(Context context, LifecycleOwner lifecycleOwner, WebView webView);
}
