/*
 * Exposes one static native method that returns a String; the class cannot be instantiated.
 */
package com.lanraro;

public final class NativeStrings {
    private NativeStrings() {
    }

    public static native String aaMMxwvcPRrmdV();
}
