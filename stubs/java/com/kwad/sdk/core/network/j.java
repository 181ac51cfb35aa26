// Stand-in for j (outside ad SDK, not available here): the timing stats of one request (durations in ms, -1 when unknown).
package com.kwad.sdk.core.network;

public class j extends i {
    public long aBQ = -1;
    public long aBR = -1;
    public long aBS = -1;
    public long aBY = -1;
    public long aCd = -1;
    public long aCe = -1;
    public long aCf = -1;
    public long aCg = -1;
    public String aCi;
    public int aCj;
    public long aCk = -1;
    public String aCl;
    public int aCm;
    public int aCn;
    public int aCo;
    public int aCp;
    public int result;

    @Override
    public String toString() {
        return toJson().toString() + " total=" + aCg + " dns=" + aBQ + " connect=" + aBR + " wait=" + aCd + " read=" + aCk;
    }
}
