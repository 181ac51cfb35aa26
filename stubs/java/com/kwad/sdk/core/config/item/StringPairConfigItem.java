// Stand-in for StringPairConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class StringPairConfigItem {
    public StringPairConfigItem(String a0, String a1) {}
    public StringPairConfigItem() {}
}
