// Stand-in for BlockConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.context;

public class BlockConfig {
    public static class MethodRule extends com.kwad.sdk.core.response.base.BaseModel {
        public String className;
        public String methodName;
    }
}
