// Stand-in for the Pangle plugin host's zip end record (outside Pangle plugin host, not available here): entry count and central directory offset.
package com.bytedance.pangle.util.b.b;

public class b {
    public int a;
    public long b;
}
