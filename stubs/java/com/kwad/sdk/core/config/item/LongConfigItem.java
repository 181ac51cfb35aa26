// Stand-in for LongConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class LongConfigItem {
    public LongConfigItem(String a0, long a1) {}
    public LongConfigItem(String a0) {}
    public LongConfigItem() {}
    public Object getDefaultValue() { return null; }
    public long getLongValue() { return 0; }
}
