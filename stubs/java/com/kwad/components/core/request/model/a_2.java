// Stand-in for a_2 (outside ad SDK, not available here): a native ad request: the slot, the preload switch and the listener.
package com.kwad.components.core.request.model;

public class a_2 {
    public final ImpInfo impInfo;
    public final boolean preload;
    public final com.kwad.components.core.request.d listener;

    a_2(a_3 builder) {
        this.impInfo = builder.impInfo;
        this.preload = builder.preload;
        this.listener = builder.listener;
    }

    public static class a_3 {
        private ImpInfo impInfo;
        private boolean preload;
        private com.kwad.components.core.request.d listener;

        public a_3 e(ImpInfo impInfo) { this.impInfo = impInfo; return this; }
        public a_3 aL(boolean preload) { this.preload = preload; return this; }
        public a_3 a(com.kwad.components.core.request.d listener) { this.listener = listener; return this; }
        public a_2 rU() { return new a_2(this); }
    }
}
