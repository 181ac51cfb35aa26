// Stand-in for j (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class j extends com.kwad.sdk.commercial.c.a_2 {
    public String aBO;
    public int aBP;
    public String aBQ;
    public String aBR;
    public String aBS;
    public Object aBY;
    public String aCd;
    public long aCe;
    public String aCf;
    public long aCg;
    public String aCi;
    public int aCj;
    public int aCk;
    public String aCl;
    public int aCm;
    public Object aCn;
    public Object aCo;
    public Object aCp;
    public Object errorMsg;
    public String host;
    public int httpCode;
    public int result;
    public String url;
}
