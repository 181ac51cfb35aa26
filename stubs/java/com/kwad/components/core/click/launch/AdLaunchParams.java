// Stand-in for AdLaunchParams (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.click.launch;

public class AdLaunchParams {
    public static class Builder {
        public Builder(Object a0) {}
        public Builder() {}
        public Object setAdTemplate(boolean a0) { return null; }
    }
}
