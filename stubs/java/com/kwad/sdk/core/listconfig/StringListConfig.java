// Stand-in for StringListConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.listconfig;

public class StringListConfig {
    public static class Data extends com.kwad.sdk.core.response.base.BaseModel {
        public int intValue;
        public java.util.List secondStringList;
        public java.util.List stringList;
        public java.util.List thirdStringList;
    }
}
