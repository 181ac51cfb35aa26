// Stand-in for a_2 (outside ad SDK, not available here): the registry of playable page listeners.
package com.kwad.components.ad.reward;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final java.util.List<com.kwad.components.ad.reward.e.j> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static a_2 fH() { return INSTANCE; }
    public void a(com.kwad.components.ad.reward.e.j listener) { if (listener != null && !listeners.contains(listener)) listeners.add(listener); }
    public void b(com.kwad.components.ad.reward.e.j listener) { listeners.remove(listener); }
}
