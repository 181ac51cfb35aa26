// Stand-in for h_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward;

public class h_2 {
    public static c a(com.kwad.components.ad.reward.g_2 a0, String a1) { return new c(); }
    public static class b {
        public void G(boolean a0) {  }
        public void gB() {  }
        public void gI() {  }
        public void gJ() {  }
        public void gK() {  }
        public void h(int a0, int a1) {  }
    }
    public static class c {
        public int getStyle() { return 0; }
    }
}
