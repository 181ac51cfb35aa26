// Stand-in for n (outside ad SDK, not available here): the SDK's switches per scene; none is set in this build.
package com.kwad.components.core.animation;

public class n {
    private static final n INSTANCE = new n();

    public static n sL() { return INSTANCE; }

    /** Whether the named switch is on for the scene. */
    public boolean a(com.kwad.sdk.internal.api.SceneImpl scene, String name) { return false; }

    /** The SDK's run mode; 0 is the normal mode. */
    public int sM() { return 0; }
}
