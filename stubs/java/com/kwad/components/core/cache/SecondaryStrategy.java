// Stand-in for SecondaryStrategy (outside ad SDK, not available here): the secondary cache strategy.
package com.kwad.components.core.cache;

public class SecondaryStrategy extends CacheStrategy {
    public SecondaryStrategy() { super("secondary"); }
}
