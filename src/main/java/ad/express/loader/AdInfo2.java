package ad.express.loader;

/** One ad code position as the ad SDK's material reports it: ids, source and style, recorded once per code id. */
public class AdInfo2 {
    public String appId;
    public String slotId;
    public String sourceTag;
    public String token;
    public String appName;
    public String extra;
    public String codeId;
}
