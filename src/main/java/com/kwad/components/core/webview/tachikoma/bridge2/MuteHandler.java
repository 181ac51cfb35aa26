/*
 * Carries mute state in both directions. handle registers through the base class and, when a
 * MuteStateProvider is set, answers at once with the current muted flag in a MessageInfo.
 * sendMuteState sends later changes through notifyJs.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.MessageInfo;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.app.util.StringDecoder;

/**
 * 和H5传递静音状态的方式
 */
public final class MuteHandler extends JsCallbackHandler {

    private MuteStateProvider muteProvider;

    /**
     * Must be set before JS calls handle, or the first request gets no direct answer.
     */
    public final void setMuteProvider(MuteStateProvider muteProvider) {
        this.muteProvider = muteProvider;
    }


    @Override
    public final void handle(String str, @NonNull JsResponseCallback jsResponseCallback) {
        super.handle(str, jsResponseCallback);

        if (muteProvider != null) {
            MessageInfo messageInfo = new MessageInfo();
            messageInfo.muted = muteProvider.isMuted();
            jsResponseCallback.onSuccess(messageInfo);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 196);
    }

    public final void sendMuteState(MessageInfo messageInfo) {
        super.notifyJs(messageInfo);
    }

    public interface MuteStateProvider {
        boolean isMuted();
    }
}
