/*
 * Keeps a process-wide registry of views paired with ScrollListener callbacks. On each ratio
 * reported by a shared tracker, it passes that ratio to the one registered view nearest the
 * screen's vertical middle. The tracker is created lazily by the first register call, which also
 * fixes the screen height and the float f for every later registration. Views are held weakly, so
 * dispatch skips any view that has been collected.
 */
package com.kwad.components.ad.visibility;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.kwad.sdk.utils.bd;
import com.kwad.sdk.utils.bt;
import com.kwad.sdk.utils.bw;
import com.app.util.StringDecoder;


import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewVisibilityManager {
    private com.kwad.sdk.core.f.d tracker;
    /**
     * Copy-on-write, so dispatch and unregister can iterate while other calls add or remove
     * entries; each iteration sees a snapshot.
     */
    private CopyOnWriteArrayList<TrackedView> listeners = new CopyOnWriteArrayList<>();
    /**
     * Read once from the first registered view's context; half of it is the reference line for
     * distance.
     */
    private int screenHeight;

    public static final class TrackedView {
        private final ScrollListener listener;
        private final WeakReference<View> viewRef;

        public TrackedView(ScrollListener scrollListener, View view) {
            this.viewRef = new WeakReference<>(view);
            this.listener = scrollListener;
        }
    }

    public interface ScrollListener {
        void onRatioChanged(double d);
    }

    public static final class InstanceHolder {
        private static final ViewVisibilityManager instance = new ViewVisibilityManager();

        public static ViewVisibilityManager get() {
            return instance;
        }
    }

    // Notifies the visible view whose top or bottom edge is closest to the middle of the screen;
    // on a tie the lower view wins.
    private void dispatchToClosest(double d) {
        CopyOnWriteArrayList<TrackedView> copyOnWriteArrayList = this.listeners;
        // The config fraction becomes a whole percent for bw.o; for example, 0.5 becomes 50, and
        // truncation drops any fractional part.
        int visiblePercent = (int) (com.kwad.sdk.core.config.d.EI() * 100.0f);
        if (!copyOnWriteArrayList.isEmpty()) {
            int minDistance = Integer.MAX_VALUE;
            TrackedView tied = null;
            TrackedView closest = null;
            for (TrackedView next : copyOnWriteArrayList) {
                if (next.viewRef != null && next.viewRef.get() != null) {
                    Rect rect = new Rect();
                    if (next.viewRef.get().getGlobalVisibleRect(rect) && bw.o(next.viewRef.get(), visiblePercent)) {
                        int center = this.screenHeight / 2;
                        // Distance is measured from whichever edge lies nearer the middle. With
                        // screenHeight 2000 the middle is 1000; a view spanning 700 to 900 scores
                        // 100, and one spanning 1100 to 1400 also scores 100, so the second
                        // becomes tied and, having the larger top, is chosen.
                        int min = Math.min(Math.abs(rect.top - center), Math.abs(rect.bottom - center));
                        if (min < minDistance) {
                            closest = next;
                            minDistance = min;
                            // A new minimum discards any earlier tie; only the last view matching
                            // the minimum is kept as tied.
                            tied = null;
                        } else if (min == minDistance) {
                            tied = next;
                        }
                    }
                }
            }
            if (closest != null) {
                if (tied != null) {
                    Rect rect2 = new Rect();
                    closest.viewRef.get().getGlobalVisibleRect(rect2);
                    Rect rect3 = new Rect();
                    tied.viewRef.get().getGlobalVisibleRect(rect3);
                    if (rect2.top < rect3.top) {
                        closest = tied;
                    }
                }
                closest.listener.onRatioChanged(d);
            }
        }
    }

    public static ViewVisibilityManager getInstance() {
        return InstanceHolder.get();
    }

    private void init(float f, Context context) {
        this.tracker = new com.kwad.sdk.core.f.d(f);
        // Replaces the field's initial list; this runs only before the first add in register, so
        // no entries are lost.
        this.listeners = new CopyOnWriteArrayList<>();
        this.tracker.a(new com.kwad.sdk.core.f.b() {
            @Override
            public final void a(double d) {
                if (ViewVisibilityManager.this.listeners != null) {
                    ViewVisibilityManager.this.dispatchToClosest(d);
                    // After dispatch, a task is handed to bt.a with 500L that logs and then calls
                    // the tracker's Ic.
                    bt.a(new bd() {
                        @Override
                        public final void doTask() {
                            com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 101), StringDecoder.decodeString(new byte[]{}, 188));
                            ViewVisibilityManager.this.tracker.Ic();
                        }
                    }, null, 500L);
                }
            }

            @Override
            public final void bx() {
            }
        });
        this.tracker.g(f);
        this.tracker.bz(context);
    }

    public final void register(float f, View view, ScrollListener scrollListener) {
        if (view == null || view.getContext() == null) {
            return;
        }
        // Only the first registration initialises the tracker; later values of f are ignored.
        if (this.tracker == null) {
            this.screenHeight = com.kwad.sdk.c.a.a_2.aZ(view.getContext());
            init(f, view.getContext());
        }
        this.listeners.add(new TrackedView(scrollListener, view));
    }

    public final void unregister(ScrollListener scrollListener) {
        for (TrackedView trackedView : this.listeners) {
            // Matches by identity, so every entry sharing this listener is removed; removing
            // during the loop is allowed because the iterator works on a snapshot.
            if (trackedView.listener == scrollListener) {
                this.listeners.remove(trackedView);
            }
        }
        com.kwad.sdk.core.d.c.d(StringDecoder.decodeString(new byte[]{}, 247), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 163)).append(this.listeners.size()).toString());
    }
}
