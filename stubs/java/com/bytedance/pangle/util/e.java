// Stand-in for the Pangle plugin host's pair (outside Pangle plugin host, not available here).
package com.bytedance.pangle.util;

public class e<A, B> {
    public final A first;
    public final B second;

    public e(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
