// Stand-in for the ad SDK's AudioManager (outside ad SDK, not available here): whether sound may play now, from the platform's audio state, and who wants to hear of conflicts.
package com.kwad.components.core.animation;

import android.content.Context;

import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioManager {
    private static volatile AudioManager instance;
    private final android.media.AudioManager system;
    private final List<OfflineOnAudioConflictListener> listeners = new CopyOnWriteArrayList<>();

    private AudioManager(Context context) {
        system = context == null ? null : (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioManager.class) {
                if (instance == null) {
                    instance = new AudioManager(context);
                }
            }
        }
        return instance;
    }

    public void addListener(OfflineOnAudioConflictListener listener) { listeners.add(listener); }

    public void removeListener(OfflineOnAudioConflictListener listener) { listeners.remove(listener); }

    /** Sound is available when no other app plays music. */
    public boolean isAudioAvailable() { return system == null || !system.isMusicActive(); }
}
