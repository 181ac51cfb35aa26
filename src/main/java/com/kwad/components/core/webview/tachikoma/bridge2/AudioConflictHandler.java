/*
 * Bridges audio-conflict events to a script caller. The first call stores the response callback,
 * subscribes the listener to the shared AudioManager, and replies at once with the current
 * availability and state 1. After that, the listener pushes state 3 when audio is released and
 * state 2 when it is occupied, each through the same stored callback. onDestroy unsubscribes and
 * drops the callback, and any dispatch after that is skipped.
 */
package com.kwad.components.core.webview.tachikoma.bridge2;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;
import com.kwad.sdk.core.response.base.BaseModel;
import com.kwad.sdk.core.webview.model.JsHandler;
import com.kwad.sdk.core.webview.model.JsResponseCallback;
import com.kwad.sdk.service.ServiceProvider;
import com.app.util.StringDecoder;
import com.kwad.components.core.animation.AudioManager;

public final class AudioConflictHandler implements JsHandler {
    /**
     * Set by handleJsCall and cleared by onDestroy. Each new call replaces the previous callback,
     * so only the latest caller receives later events.
     */
    private JsResponseCallback callback;

    @KsJson
    public static class AudioStateInfo extends BaseModel {
        public boolean audioAvailable;
        public int state;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 85);
    }

    @Override
    public final void onDestroy() {
        AudioManager.getInstance(ServiceProvider.getContext()).removeListener(this.audioListener);
        this.callback = null;
    }

    @Override
    public final void handleJsCall(final String htmlString, @NonNull final JsResponseCallback jsResponseCallback) {
        this.callback = jsResponseCallback;
        // The same listener instance is added here and removed in onDestroy, so the field must
        // keep that instance for removal to match.
        AudioManager.getInstance(ServiceProvider.getContext()).addListener(this.audioListener);
        dispatchAudioState(1);
    }

    private void dispatchAudioState(final int state) {
        AudioStateInfo stateInfo = new AudioStateInfo();
        // Availability is read fresh at each dispatch, so every reply reflects the moment it is
        // sent.
        stateInfo.audioAvailable = AudioManager.getInstance(ServiceProvider.getContext()).isAudioAvailable();
        stateInfo.state = state;
        // Null before any call and after onDestroy. The listener can still fire in that window,
        // and this check turns such a dispatch into a no-op.
        if (this.callback != null) {
            this.callback.sendResponse(stateInfo);
        }
    }

    private OfflineOnAudioConflictListener audioListener = new OfflineOnAudioConflictListener() {

        @Override
        public final void onAudioBeReleased() {
            dispatchAudioState(3);
        }

        @Override
        public final void onAudioBeOccupied() {
            dispatchAudioState(2);
        }
    };

}
