/*
 * Immutable pair of two ints with data-class style accessors, copy helpers, and equality and
 * hashing based on both fields.
 */
package app.config.builder;

import com.app.util.StringDecoder;

import app.common.text.StringConcat;

public final class IntPair {
    private final int first;

    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Bit 0 of the mask i3 keeps the existing first value and bit 1 keeps the existing second; for
     * example, mask 2 with i=7 yields (7, intPair.second). The last argument is never read.
     */
    public static IntPair copy$default(IntPair intPair, int i, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = intPair.first;
        }
        if ((i3 & 2) != 0) {
            i2 = intPair.second;
        }
        return intPair.copy(i, i2);
    }

    public final int component1() {
        return this.first;
    }

    public final int component2() {
        return this.second;
    }

    public final IntPair copy(int first, int second) {
        return new IntPair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) other;
        return this.first == intPair.first && this.second == intPair.second;
    }

    @Override
    public int hashCode() {
        // Combines the fields as first*31+second, so (1, 2) hashes to 33; equal pairs always give
        // equal hashes, and int overflow simply wraps.
        return (this.first * 31) + this.second;
    }

    @Override
    public String toString() {
        return StringConcat.appendAndToString(new StringBuilder()
                .append(StringDecoder.decodeString(new byte[]{}, 78)).append(this.first)
                .append(StringDecoder.decodeString(new byte[]{}, 85)), this.second, ')');
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }
}
