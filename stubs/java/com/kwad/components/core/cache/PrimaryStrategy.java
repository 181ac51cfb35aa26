// Stand-in for PrimaryStrategy (outside ad SDK, not available here): the primary cache strategy.
package com.kwad.components.core.cache;

public class PrimaryStrategy extends CacheStrategy {
    public PrimaryStrategy() { super("primary"); }
}
