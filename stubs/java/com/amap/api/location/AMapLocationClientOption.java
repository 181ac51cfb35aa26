// Stand-in for the location SDK's request settings (outside the AMap location SDK, not available here): the settings the caller sets, held only.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP }

    public enum GeoLanguage { DEFAULT }

    public static AMapLocationProtocol iI1II1LI = AMapLocationProtocol.HTTP;

    public AMapLocationMode IILILLi1l1Ii = AMapLocationMode.Hight_Accuracy;
    public boolean i1iI1iiLL1;
    public long ilLIIlLl1LI_3;
    public long interval;
    public boolean il1ILllILI;
    public boolean i1Il1I1ili_4;
    public boolean ili11iiLiill;
    public boolean i1l11IllLil;
    public boolean iLLiliL1L;
    public boolean IIii111;
    public long iIliiliI1LL;
    public long iIlLiliiLLII1;
    public boolean II11LliIl;
    public GeoLanguage iiil1l1Iil1 = GeoLanguage.DEFAULT;

    /** Sets the interval between fixes. */
    public AMapLocationClientOption ilLIIlLl1LI(long millis) {
        interval = millis;
        return this;
    }
}
