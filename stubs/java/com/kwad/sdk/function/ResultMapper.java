// Stand-in for ResultMapper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.function;

public class ResultMapper {
    public Object apply(Object a0) { return null; }
}
