// Stand-in for ResultMapper (outside ad SDK, not available here): maps one value to another.
package com.kwad.sdk.function;

public interface ResultMapper {
    Object apply(Object input);
}
