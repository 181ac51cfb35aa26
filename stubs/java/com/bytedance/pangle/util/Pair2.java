// Stand-in for the Pangle plugin host's pair (outside Pangle plugin host, not available here).
package com.bytedance.pangle.util;

public class Pair2<A, B> {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
