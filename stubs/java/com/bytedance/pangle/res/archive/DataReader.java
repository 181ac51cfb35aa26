// Stand-in for the Pangle plugin host's little-endian reader of binary resources (outside Pangle plugin host, not available here).
package com.bytedance.pangle.res.archive;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class DataReader {
    private final InputStream in;
    private final CountingInputStream counter;
    private int position;

    public DataReader(InputStream in) {
        this.in = in;
        InputStream inner = in instanceof BufferedStream ? ((BufferedStream) in).source() : in;
        this.counter = inner instanceof CountingInputStream ? (CountingInputStream) inner : null;
    }

    public int getPosition() {
        return counter != null ? counter.getPosition() : position;
    }

    private int next() throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException();
        position++;
        return b;
    }

    public byte readByte() throws IOException {
        return (byte) next();
    }

    public int readUnsignedByte() throws IOException {
        return next();
    }

    public short readShort() throws IOException {
        return (short) readUnsignedShort();
    }

    public int readUnsignedShort() throws IOException {
        int lo = next();
        return lo | (next() << 8);
    }

    public int readInt() throws IOException {
        int lo = readUnsignedShort();
        return lo | (readUnsignedShort() << 16);
    }

    public int[] readIntArray(int count) throws IOException {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = readInt();
        return values;
    }

    public void readFully(byte[] buf) throws IOException {
        for (int i = 0; i < buf.length; i++) buf[i] = (byte) next();
    }

    public void skipBytes(int count) throws IOException {
        for (int i = 0; i < count; i++) next();
    }

    public void skipValueSize() throws IOException {
        skipBytes(2);
    }

    public void skipValueReserved() throws IOException {
        skipBytes(1);
    }
}
