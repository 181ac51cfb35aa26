// Stand-in for AdLogParamsBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.builder;

public class AdLogParamsBuilder {
    public void setSceneType(int a0) {  }
}
