/*
 * Exposes static native methods implemented outside Java; the private constructor prevents
 * instances.
 */
package com.lanraro;

public final class NativeBridge {
    private NativeBridge() {
    }

    public static native void cEOumEWHgSfQCTsC();

    public static native void I11LllILLI(int i, int i2, int i3, String str);
}
