/*
 * Parses a script payload as a live shop item and hands it to a caller-supplied callback on the UI
 * thread. Nothing is sent back through the response callback. The callback is fixed at
 * construction with no way to clear it, and onDestroy does nothing.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.utils.HandlerHelper;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class LiveShopItemHandler implements JsHandler {

    private ShopItemCallback listener;

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 236);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(String htmlString, @NonNull final JsResponseCallback jsResponseCallback) {
        try {
            // Logs the raw payload under a decoded tag and prefix before parsing it.
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 220), StringDecoder.decodeString(new byte[]{}, 150) + htmlString);
            final TKAdLiveShopItemInfo shopItemInfo = new TKAdLiveShopItemInfo();
            // Malformed JSON throws here and is only logged, so the callback never fires for that
            // call.
            shopItemInfo.parseJson(new JSONObject(htmlString));
            // Parsing happens on the calling thread and only delivery is posted, so the callback
            // may run after handleJsCall has returned.
            HandlerHelper.postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If the constructor was given a null callback, every call parses the payload
                    // and then drops the result.
                    if (listener != null) {
                        listener.onShopItem(shopItemInfo);
                    }
                }
            });
        } catch (Exception exception) {
            Logger2.printStackTraceOnly(exception);
        }
    }

    public LiveShopItemHandler(final ShopItemCallback shopItemCallback) {
        listener = shopItemCallback;
    }

    //回调
    public interface ShopItemCallback {
        void onShopItem(final TKAdLiveShopItemInfo shopItemInfo);
    }
}
