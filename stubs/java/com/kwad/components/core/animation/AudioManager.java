// Stand-in for AudioManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.animation;

public class AudioManager {
    public static Object getInstance(android.content.Context a0) { return null; }
}
