// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.request.model;

public class b extends com.kwad.sdk.core.response.base.BaseModel {
    public String VE;
    public int aFA;
    public String aFB;
    public String aFC;
    public String aFD;
    public org.json.JSONArray aFE;
    public String aFF;
    public int aFG;
    public String aFH;
    public String aFI;
    public String aFJ;
    public long aFK;
    public String aFL;
    public String aFM;
    public String aFp;
    public String aFq;
    public String aFr;
    public String aFs;
    public String aFt;
    public String aFu;
    public int aFv;
    public int aFw;
    public String aFx;
    public String aFy;
    public String aFz;
    public String abc;
    public int abd;
    public int abf;
    public String abg;
    public int abi;
    public int abj;
    public String azf;
    public String azg;
}
