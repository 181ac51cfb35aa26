// AdRequest: missing from the tree; written from its callers, with only the members they use.
package app.sdk.ad.model;

public class AdRequest {
    public Object getAdKey() { return null; }
    public Integer getShowCount() { return null; }
}
