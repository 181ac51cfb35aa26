// Stand-in for DoubleConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class DoubleConfigItem {
    public DoubleConfigItem(String a0, double a1) {}
    public DoubleConfigItem() {}
    public Object getDefaultValue() { return null; }
}
