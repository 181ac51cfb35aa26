// Stand-in for the Pangle plugin host's zip archive model (outside Pangle plugin host, not available here): path, central directory, end record, field codec.
package com.bytedance.pangle.util.b.b;

public class d {
    public final String d;
    public a_2 a;
    public b b;
    public final com.bytedance.pangle.util.b.a.c c = new com.bytedance.pangle.util.b.a.c();

    public d(String path) {
        this.d = path;
    }
}
