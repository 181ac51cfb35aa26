// Stand-in for FloatConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class FloatConfigItem {
    public FloatConfigItem(String a0, float a1) {}
    public FloatConfigItem() {}
    public double getFloatValue() { return 0; }
}
