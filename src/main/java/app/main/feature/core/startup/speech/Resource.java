/*
 * Receives text-to-speech utterance progress callbacks and holds the ListItem given to its
 * constructor. Each callback only checks that the item is non-null, and a null item throws
 * NullPointerException.
 */
package app.main.feature.core.startup.speech;

import android.speech.tts.UtteranceProgressListener;

import java.util.Objects;

public final class Resource extends UtteranceProgressListener {
    public final ListItem listItem;

    @Override
    public void onStart(String utteranceId) {
        Objects.requireNonNull(listItem);
        Objects.requireNonNull(listItem);
    }

    @Override
    public void onDone(String utteranceId) {
        Objects.requireNonNull(listItem);
        Objects.requireNonNull(listItem);
    }

    @Override
    public void onError(String utteranceId) {
        Objects.requireNonNull(listItem);
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        // The base implementation forwards to the one-argument onError, so that check also runs on
        // this path.
        super.onError(utteranceId, errorCode);
        Objects.requireNonNull(listItem);
        Objects.requireNonNull(listItem);
    }

    public Resource(ListItem listItem) {
        this.listItem = listItem;
    }
}
