// Stand-in for e (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.m;

public class e {
    public void pause() {  }
    public void release() {  }
    public void resume() {  }
    public void skipToEnd() {  }
}
