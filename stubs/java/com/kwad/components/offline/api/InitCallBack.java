// Stand-in for InitCallBack (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api;

public class InitCallBack {
    public void onSuccess(boolean a0) {  }
    public void onError(int a0) {  }
}
