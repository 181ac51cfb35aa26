// Stand-in for AdRequest (outside ad SDK, not available here): only the members its callers use.
package app.sdk.ad.model;

public class AdRequest {
    public Object getAdKey() { return null; }
    public Integer getShowCount() { return null; }
}
