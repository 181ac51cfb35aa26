// Stand-in for FallbackStrategy (outside ad SDK, not available here): the fallback cache strategy.
package com.kwad.components.core.cache;

public class FallbackStrategy extends CacheStrategy {
    public FallbackStrategy() { super("fallback"); }
}
