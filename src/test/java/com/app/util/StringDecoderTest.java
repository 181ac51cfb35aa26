package com.app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringDecoderTest {
    // The native library is the stand-in from stubs/native: it hands the bytes back, so a hidden string
    // (an empty array in the sources) reads as the empty string and non-empty bytes come back as UTF-8.
    @Test
    public void decodesThroughTheNativeLibrary() {
        assertEquals("", StringDecoder.decodeString(new byte[]{}, 7));
        assertEquals("ok", StringDecoder.decodeString(new byte[]{'o', 'k'}, 0));
    }
}
