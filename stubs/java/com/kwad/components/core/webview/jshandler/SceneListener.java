// Stand-in for SceneListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class SceneListener {
    public void onSceneChanged() {  }
}
