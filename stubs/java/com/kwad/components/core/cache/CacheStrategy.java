// Stand-in for CacheStrategy (outside ad SDK, not available here): how a cached ad answers a request.
package com.kwad.components.core.cache;

public abstract class CacheStrategy {
    private final String name;

    protected CacheStrategy(String name) { this.name = name; }

    public String getName() { return name; }

    /** Marks the request as served by this strategy. */
    public void load(com.kwad.components.core.request.model.AdRequest request) {
        request.setCacheType(name);
    }
}
