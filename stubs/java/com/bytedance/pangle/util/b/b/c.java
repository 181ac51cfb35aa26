// Stand-in for the Pangle plugin host's zip central directory entry (outside Pangle plugin host, not available here): method, crc, compressed and
// plain size, name length, extra length, local extra length, name, local header offset.
package com.bytedance.pangle.util.b.b;

public class c {
    public int a;
    public long b;
    public long c;
    public long d;
    public int e;
    public int f;
    public int g;
    public String h;
    public long i;
}
