// Stand-in for Prioritized (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.listener;

public interface Prioritized extends Comparable<Object> {
    int getPriority();
}
