/*
 * Turns a 64-bit value into eight encoded bytes and back. u(...) runs 32 rounds forward through
 * a(long, int[]), writes the result big-endian and encodes it with the encoder from
 * com.kwad.sdk.core.a.c.FY(). af(...) decodes with Gb(), requires exactly eight bytes and runs
 * b(long, int[]), which replays the same round numbers from 31 down to 0.
 */
package com.kwad.components.core.e.b;

import java.nio.ByteBuffer;

// 64-bit block cipher of 32 rounds over four 16-bit words, keyed by a ten-entry key
public final class c {
    /**
     * Stored as given, and read by e and f at indices taken modulo 10, so it needs at least ten
     * entries.
     */
    private final int[] Nn;

    private c(int[] keys) {
        this.Nn = keys;
    }

    private static long a(int round, int[] keys, long block) {
        long high = block >>> 48;
        // Step a makes the old bottom word XOR e(top) XOR round+1 the new top word, puts e(top) in
        // bits 32–47 and moves the old middle words down one slot.
        long mixed = (block & 65535) ^ e(round, keys, high) ^ (round + 1);
        return (e(round, keys, high) << 32) | (mixed << 48) | (((block >> 32) & 65535) << 16) | ((block >> 16) & 65535);
    }

    private static long a(long block, int[] keys) {
        long result = block;
        int round = 0;
        // Rounds 0–7 and 16–23 use step a and rounds 8–15 and 24–31 use step b, which b(long,
        // int[]) mirrors backwards with d and c.
        while (round < 8) {
            result = a(round, keys, result);
            round++;
        }
        for (; round < 16; round++) {
            result = b(round, keys, result);
        }
        for (; round < 24; round++) {
            result = a(round, keys, result);
        }
        for (; round < 32; round++) {
            result = b(round, keys, result);
        }
        return result;
    }

    public static c a(int[] keys) {
        return new c(keys);
    }

    private static long b(int round, int[] keys, long block) {
        long high = block >>> 48;
        // Step b moves the old bottom word to the top, puts e(top) in bits 32–47, fills bits 16–31
        // with top XOR second word XOR round+1 and drops the third word to the bottom.
        return (((round + 1) ^ (high ^ ((block >> 32) & 65535))) << 16) | (((block & 65535) << 48) | (e(round, keys, high) << 32)) | ((block >> 16) & 65535);
    }

    private static long b(long block, int[] keys) {
        long result = block;
        int round = 31;
        for (; round > 23; round--) {
            result = d(round, keys, result);
        }
        for (; round > 15; round--) {
            result = c(round, keys, result);
        }
        for (; round > 7; round--) {
            result = d(round, keys, result);
        }
        for (; round >= 0; round--) {
            result = c(round, keys, result);
        }
        return result;
    }

    private static long c(int round, int[] keys, long block) {
        long middle = (block >> 32) & 65535;
        // Undoes step a: f of the second word restores the top word, and top XOR second XOR
        // round+1 restores the bottom word.
        return ((round + 1) ^ ((block >>> 48) ^ middle)) | (((block & 65535) << 16) | ((f(round, keys, middle) << 48) | (((block >> 16) & 65535) << 32)));
    }

    private static long d(int round, int[] keys, long block) {
        long middle = (block >> 32) & 65535;
        long substituted = f(round, keys, middle);
        return (((round + 1) ^ (f(round, keys, middle) ^ ((block >> 16) & 65535))) << 32) | (substituted << 48) | ((block & 65535) << 16) | (block >>> 48);
    }

    private static long e(int round, int[] keys, long value) {
        int x = (int) (255 & value);
        // Round r uses key entries 4r to 4r+3 modulo 10, so for r = 2 that is keys[8], keys[9],
        // keys[0] and keys[1].
        int round4 = round * 4;
        int key1 = keys[round4 % 10];
        int key2 = keys[(round4 + 1) % 10];
        int key3 = keys[(round4 + 2) % 10];
        int key4 = keys[(round4 + 3) % 10];
        int x2 = (b.Nm)[key1 ^ x] ^ ((int) (value >>> 8));
        int x3 = x ^ (b.Nm)[x2 ^ key2];
        int x4 = x2 ^ (b.Nm)[x3 ^ key3];
        return ((long) x4 << 8) | ((b.Nm)[key4 ^ x4] ^ x3);
    }

    // Inverse of e
    private static long f(int round, int[] keys, long value) {
        // Works from the high byte first and takes the keys in reverse order, so each step cancels
        // the matching step of e.
        int x = (int) (value >>> 8);
        int round4 = round * 4;
        int key4 = keys[(round4 + 3) % 10];
        int key3 = keys[(round4 + 2) % 10];
        int key2 = keys[(round4 + 1) % 10];
        int key1 = keys[round4 % 10];
        int x2 = (b.Nm)[key4 ^ x] ^ ((int) (255 & value));
        int x3 = x ^ (b.Nm)[x2 ^ key3];
        int x4 = x2 ^ (b.Nm)[x3 ^ key2];
        return ((long) ((b.Nm)[key1 ^ x4] ^ x3) << 8) | x4;
    }

    public final long af(String text) {
        byte[] decode = com.kwad.sdk.core.a.c.Gb().decode(text);
        if (decode == null || decode.length != 8) {
            throw new RuntimeException(com.app.util.StringDecoder.decodeString(new byte[]{}, 184) + text);
        }
        return b(ByteBuffer.wrap(decode).getLong(), this.Nn);
    }

    public final String u(long id) {
        long encrypted = a(id, this.Nn);
        return com.kwad.sdk.core.a.c.FY().encodeToString(ByteBuffer.allocate(8).putLong(encrypted).array());
    }
}
