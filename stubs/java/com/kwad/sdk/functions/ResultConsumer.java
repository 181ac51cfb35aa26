// Stand-in for ResultConsumer (outside ad SDK, not available here): receives a result.
package com.kwad.sdk.functions;

public interface ResultConsumer<T> {
    void accept(T result);
}
