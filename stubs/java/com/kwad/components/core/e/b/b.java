// Stand-in for the substitution table of the id cipher c (outside ad SDK, not available here): a fixed byte permutation.
package com.kwad.components.core.e.b;

final class b {
    static final int[] Nm = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            Nm[i] = (i * 167 + 91) & 255;
        }
    }

    private b() {
    }
}
